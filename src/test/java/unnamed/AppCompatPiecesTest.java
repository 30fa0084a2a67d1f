/*
 * Robolectric tests that pin down the behaviour of several UI helpers under a themed context.
 * Covered are tint tables and derived button tints, the rating drawable and drawable tinting, the
 * anchor and dismiss rules of overflow popups, and menu click dispatch, both direct and by
 * reflection. Further tests cover corner size arithmetic, back callback priorities, the request
 * queue that lets one back gesture run at a time, and small value and semantics types. Each test
 * builds its own objects, except for the shared context and tint holder.
 */
package unnamed;

import static com.elririx.android.shopping.R.drawable.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.*;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.*;

import androidx.core.graphics.ColorUtils;

import com.elririx.android.shopping.R;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public final class AppCompatPiecesTest {
    /**
     * NORMAL and ACTIVE are the colours the theme's tint lists are expected to give. The three
     * attributes are the state flags passed to getColorForState.
     */
    static final int NORMAL = 0x8A000000, ACTIVE = 0xFF009688, ON = android.R.attr.state_enabled,
            CHECKED = android.R.attr.state_checked, PRESSED = android.R.attr.state_pressed;
    /**
     * The AppTheme wrapper lets the theme-attribute colours used by the tint lists resolve.
     */
    final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    final FlexibleHolder tints = new FlexibleHolder((byte) 1);

    /**
     * The default of 1 is returned when no entry matches, so a missing state shows up as a wrong
     * colour. Called with no states, it reads the entry used when enabled is absent.
     */
    static int color(ColorStateList list, int... states) {
        return list.getColorForState(states, 1);
    }

    int tint(int drawable, int... states) {
        return color(tints.getTintList(ctx, drawable), states);
    }

    @Test
    public void tintTablesAndButtonTints() {
        assertEquals(NORMAL, tint(abc_edit_text_material, ON));
        // Only the RGB bits are compared, so the switch track may use a different alpha from
        // ACTIVE.
        assertEquals(ACTIVE & 0xFFFFFF, tint(abc_switch_track_mtrl_alpha, ON, CHECKED) & 0xFFFFFF);
        assertEquals(ACTIVE, tint(abc_switch_thumb_material, ON, CHECKED));
        // With no states the thumb gives the disabled form of colorSwitchThumbNormal.
        assertEquals(ThemeUtils.getDisabledThemeAttrColor(ctx, R.attr.colorSwitchThumbNormal), tint(abc_switch_thumb_material));
        assertEquals(0xFFD6D7D7, tint(abc_btn_default_mtrl_shape, ON));
        assertEquals(ACTIVE, tint(abc_btn_colored_material, ON));
        assertEquals(ACTIVE, tint(abc_spinner_mtrl_am_alpha, ON, PRESSED));
        assertEquals(NORMAL, tint(abc_ic_menu_copy_mtrl_am_alpha, ON));
        assertEquals(ACTIVE, tint(abc_tab_indicator_material, ON, PRESSED));
        assertEquals(ACTIVE, tint(abc_btn_radio_material, ON, CHECKED));
        assertEquals(ACTIVE, tint(abc_seekbar_thumb_material, ON));
        // A drawable with no tint table yields null rather than an empty list.
        assertNull(tints.getTintList(ctx, abc_textfield_default_mtrl_alpha));

        // A tint list built from a base colour: disabled takes the disabled colorButtonNormal,
        // pressed is 0x1F000000 composited over the base, and plain enabled is the base itself.
        ColorStateList list = FlexibleHolder.createTintList(ctx, 0xFF0000FF);
        int pressed = ColorUtils.compositeColors(0x1F000000, 0xFF0000FF);
        assertEquals(ThemeUtils.getDisabledThemeAttrColor(ctx, R.attr.colorButtonNormal), color(list));
        assertEquals(pressed, color(list, ON, PRESSED));
        assertEquals(0xFF0000FF, color(list, ON));
    }

    @Test
    public void ratingDrawableAndApplyTint() {
        // The rating drawable keeps the progress layer at index 2 under android.R.id.progress. It
        // shares one bitmap between background and progress, and only the progress layer repeats
        // horizontally.
        LayerDrawable stars = FlexibleHolder.createRatingDrawable(new ResourceManagerInternal(), ctx, R.dimen.mtrl_alert_dialog_background_inset_start);
        assertEquals(android.R.id.progress, stars.getId(2));
        BitmapDrawable background = (BitmapDrawable) stars.getDrawable(0), progress = (BitmapDrawable) stars.getDrawable(2);
        assertSame(background.getBitmap(), progress.getBitmap());
        assertNull(background.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, progress.getTileModeX());

        Drawable tinted = ctx.getDrawable(abc_star_black_48dp);
        // With a null mode the tint is applied as an SRC_IN colour filter.
        FlexibleHolder.applyTint(tinted, 0xFFFF0000, null);
        assertEquals(new PorterDuffColorFilter(0xFFFF0000, Mode.SRC_IN), tinted.getColorFilter());
        // After tinting, the drawable no longer shares its constant state with a fresh load of the
        // same resource.
        assertNotSame(ctx.getDrawable(abc_star_black_48dp).getConstantState(), tinted.getConstantState());
    }

    /**
     * A dynamic proxy that appends each called method's name to calls. It answers false for
     * boolean methods and null for all others.
     */
    static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName());
            return m.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Test
    public void overflowPopupAnchorsAndDismisses() {
        List<String> calls = new ArrayList<>();
        OverflowMenuHost host = new OverflowMenuHost();
        host.menu = new MenuModel(ctx);
        host.menuView = new View(ctx);
        host.popupCallback = recorder(PresenterCallback.class, calls);
        View anchor = new View(ctx);
        // The presenter is registered on the menu, so dismissing the overflow popup can be checked
        // for both the callback and the presenter calls.
        OverflowPopup overflow = host.overflowPopup = new OverflowPopup(host, ctx, host.menu, anchor);
        host.menu.presenters.add(overflow.popup = recorder(MenuPresenterApi.class, calls));
        overflow.dismiss();
        // The callback hears onCloseMenu before the presenter hears dismissPopups, and dismissing
        // clears the host's overflowPopup.
        assertEquals(List.of("onCloseMenu", "dismissPopups"), calls);
        assertNull(host.overflowPopup);

        // Sub-menus: the overflow button, else menuView, unless the item is an action.
        MenuItemModel item = new MenuItemModel();
        SubMenuModel sub = new SubMenuModel(ctx, host.menu, item);
        // With no overflow button the sub-menu popup anchors to menuView rather than the given
        // anchor.
        assertSame(host.menuView, new OverflowPopup(host, ctx, sub, anchor).anchorView);
        host.overflowButton = new View(ctx);
        OverflowPopup subPopup = host.subMenuPopup = new OverflowPopup(host, ctx, sub, anchor);
        assertSame(host.overflowButton, subPopup.anchorView);
        // With flags 32 on the item the constructor keeps the given anchor, even though an
        // overflow button exists.
        item.flags = 32;
        assertSame(anchor, new OverflowPopup(host, ctx, sub, anchor).anchorView);
        subPopup.dismiss();
        assertNull(host.subMenuPopup);
        // Dismissing the sub-menu popup clears host.subMenuPopup but records no further proxy
        // calls.
        assertEquals(2, calls.size());
    }

    /**
     * These handlers are public so getMethod can find them. refuse returns false, take returns
     * nothing, and fail throws.
     */
    public boolean refuse(MenuItem item) { return false; }
    public void take(MenuItem item) {}
    public boolean fail(MenuItem item) { throw new IllegalStateException(); }

    /**
     * Builds a dispatcher that calls the named method of this test, with the menu-item parameter
     * types, when the item is clicked.
     */
    boolean clickReflected(String name, MenuItem item) throws Exception {
        MenuItemClickDispatcher dispatcher = new MenuItemClickDispatcher();
        dispatcher.target = getClass().getMethod(name, MenuItemClickDispatcher.MENU_ITEM_PARAM_TYPES);
        dispatcher.listener = this;
        return dispatcher.onMenuItemClick(item);
    }

    @Test
    public void menuClicksReachTheirHandlers() throws Exception {
        MenuItem item = new RoboMenuItem(7);
        List<MenuItem> seen = new ArrayList<>();
        // The direct form passes the item to its consumer and reports the click as handled.
        assertTrue(new MenuItemClickDispatcher(new MenuWrapper(), seen::add).onMenuItemClick(item));
        assertEquals(List.of(item), seen);
        // A false return is passed on, a void handler counts as handled, and an exception is
        // reported as not handled.
        assertFalse(clickReflected("refuse", item));
        assertTrue(clickReflected("take", item));
        assertFalse(clickReflected("fail", item));
    }

    @Test
    public void offsetCornerSizeFlattensAndClamps() {
        FixedCornerSize eight = new FixedCornerSize(8f);
        OffsetCornerSize nested = new OffsetCornerSize(4f, new OffsetCornerSize(-10f, eight));
        // The offsets add before clamping: 4 + (-10) + 8 = 2.
        assertEquals(2f, nested.getSize(null), 0f);
        // -9 + 8 = -1, which is clamped to 0.
        assertEquals(0f, new OffsetCornerSize(-9f, eight).getSize(null), 0f);
        // The nested offsets fold into one, since 4 + (-10) = -6 over the same base, so equality
        // compares the flattened form.
        assertEquals(new OffsetCornerSize(-6f, eight), nested); // flattened
        assertNotEquals(new OffsetCornerSize(-5f, eight), nested);
    }

    @Test
    public void constraintViewSubclassBuildsOnContext() {
        assertSame(ctx, new BaseConstraintView(ctx) {}.getContext());
    }

    @Test
    public void backCallbackPrioritiesAndImageReader() {
        List<Integer> priorities = new ArrayList<>();
        // A fake dispatcher that only records the priority each callback is registered with.
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                priorities.add(priority);
            }
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {}
        };
        WindowApiHelper.registerBackCallback(dispatcher, () -> {});
        WindowApiHelper.registerOverlayBackCallback(dispatcher, () -> {});
        // A normal back callback registers at priority 0 and an overlay callback at 1000000.
        assertEquals(List.of(0, 1000000), priorities);
        // The image reader builder keeps the requested height.
        assertEquals(480, WindowApiHelper.newImageReaderBuilder(640, 480).build().getHeight());
    }

    @Test
    public void requestQueuePrioritiesAndOneGestureAtATime() {
        RequestQueue queue = new RequestQueue(new OnBackCompletedFallback());
        OnBackInvokedInput overlay = new OnBackInvokedInput(), normal = new OnBackInvokedInput();
        NavigationEventInput input = new NavigationEventInput();
        queue.registerWithPriority(overlay, 1);
        queue.registerWithPriority(normal, 0);
        // Registering overlay again at 0 does not replace its first priority of 1, as the map
        // below shows.
        queue.registerWithPriority(overlay, 0);
        queue.register(input);
        Exception e = assertThrows(IllegalArgumentException.class, () -> queue.registerWithPriority(new OnBackInvokedInput(), 2));
        assertEquals("Unsupported priority value: 2", e.getMessage());
        // An input added with register rather than registerWithPriority is stored with priority
        // -1.
        assertEquals(Map.of(overlay, 1, normal, 0, input, -1), queue.sharedProcessor.inputs);

        NavigationEventHandler handler = new NavigationEventHandler();
        queue.sharedProcessor.handlers.add(handler);
        NavigationEvent first = new NavigationEvent() {};
        queue.activate(input, first);
        // A second input's activation is ignored while the first gesture is in progress.
        queue.activate(new NavigationEventInput(), new NavigationEvent() {});
        assertSame(input, queue.sharedProcessor.inProgressInput);
        assertSame(first, handler.onBackPressedCallback.started.event);
        // The handler's start event and the InProgress state both hold the first event.
        assertSame(first, ((InProgress) queue.sharedProcessor.transitionState.value).latestEvent);

        RequestQueue q = new RequestQueue(new OnBackCompletedFallback());
        q.activate(input, null); // no listener: the gesture starts, nobody is told
        // Without a handler the direction stays -1 and no transition state is set.
        assertEquals(-1, q.sharedProcessor.inProgressDirection);
        assertNull(q.sharedProcessor.transitionState.value);
    }

    @Test
    public void pageTargetClassNameAndArgsCodec() {
        // PageTarget compares by page number and prints as ToPage(pageNum=n).
        assertEquals(new PageTarget(3), new PageTarget(3));
        assertNotEquals(new PageTarget(4), new PageTarget(3));
        assertEquals("ToPage(pageNum=3)", new PageTarget(3).toString());

        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        // The semantics object writes its class name into the accessibility node. The second
        // argument may be null.
        new ClassNameSemantics("android.widget.Button").populateNodeInfo(node, null);
        assertEquals("android.widget.Button", node.getClassName());

        // A factory that overrides only create gets DefaultMessageCodec.INSTANCE as its argument
        // codec.
        MessageCodec codec = new PlatformViewFactory() {
            public EmbeddedView create(Context context, int id, Object args) { return null; }
        }.getCreateArgsCodec();
        assertSame(DefaultMessageCodec.INSTANCE, codec);
    }
}
