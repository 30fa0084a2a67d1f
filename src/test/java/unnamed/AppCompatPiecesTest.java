package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.core.graphics.ColorUtils;

import com.elririx.android.shopping.R;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public final class AppCompatPiecesTest {
    static final int NORMAL = 0x8A000000, ACTIVATED = 0xFF009688, BUTTON = 0xFFD6D7D7, HIGHLIGHT = 0x1F000000;
    static final int[] ENABLED = {android.R.attr.state_enabled};
    final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    static int color(ColorStateList list, int... states) {
        return list.getColorForState(states, 1);
    }

    @Test
    public void tintTablesGiveEachListedDrawableItsTint() {
        FlexibleHolder tints = new FlexibleHolder((byte) 1);
        assertEquals(NORMAL, color(tints.getTintList(ctx, R.drawable.abc_edit_text_material), ENABLED));
        assertEquals(ACTIVATED, color(tints.getTintList(ctx, R.drawable.abc_edit_text_material), android.R.attr.state_enabled, android.R.attr.state_focused));
        ColorStateList track = tints.getTintList(ctx, R.drawable.abc_switch_track_mtrl_alpha);
        assertEquals(ACTIVATED & 0xFFFFFF, color(track, android.R.attr.state_enabled, android.R.attr.state_checked) & 0xFFFFFF);
        ColorStateList thumb = tints.getTintList(ctx, R.drawable.abc_switch_thumb_material);
        assertEquals(ACTIVATED, color(thumb, android.R.attr.state_enabled, android.R.attr.state_checked));
        assertEquals(0xFFF1F1F1, color(thumb, ENABLED));
        assertEquals(aj3.b(ctx, R.attr.colorSwitchThumbNormal), color(thumb));
        assertTrue(Color_alpha(color(thumb)) < 255);
        assertEquals(BUTTON, color(tints.getTintList(ctx, R.drawable.abc_btn_default_mtrl_shape), ENABLED));
        assertEquals(0, color(tints.getTintList(ctx, R.drawable.abc_btn_borderless_material), ENABLED));
        assertEquals(ACTIVATED, color(tints.getTintList(ctx, R.drawable.abc_btn_colored_material), ENABLED));
        assertEquals(NORMAL, color(tints.getTintList(ctx, R.drawable.abc_spinner_textfield_background_material), ENABLED));
        assertEquals(NORMAL, color(tints.getTintList(ctx, R.drawable.abc_ic_menu_copy_mtrl_am_alpha), ENABLED));
        assertEquals(ACTIVATED, color(tints.getTintList(ctx, R.drawable.abc_tab_indicator_material), android.R.attr.state_enabled, android.R.attr.state_pressed));
        assertEquals(ACTIVATED, color(tints.getTintList(ctx, R.drawable.abc_btn_radio_material), android.R.attr.state_enabled, android.R.attr.state_checked));
        assertEquals(ACTIVATED, color(tints.getTintList(ctx, R.drawable.abc_seekbar_thumb_material), ENABLED));
        // Ids of the other tables, and any other id, get no tint list.
        assertNull(tints.getTintList(ctx, R.drawable.abc_textfield_default_mtrl_alpha));
        assertNull(tints.getTintList(ctx, R.drawable.abc_popup_background_mtrl_mult));
        assertNull(tints.getTintList(ctx, R.drawable.abc_star_black_48dp));
    }

    static int Color_alpha(int color) {
        return color >>> 24;
    }

    @Test
    public void buttonTintListHasFourStatesWithTheDefaultLast() {
        ColorStateList list = FlexibleHolder.createTintList(ctx, 0xFF0000FF);
        assertEquals(aj3.b(ctx, R.attr.colorButtonNormal), color(list));
        assertEquals(BUTTON & 0xFFFFFF, color(list) & 0xFFFFFF);
        int pressed = ColorUtils.compositeColors(HIGHLIGHT, 0xFF0000FF);
        assertEquals(pressed, color(list, android.R.attr.state_enabled, android.R.attr.state_pressed));
        assertEquals(pressed, color(list, android.R.attr.state_enabled, android.R.attr.state_focused));
        assertEquals(0xFF0000FF, color(list, ENABLED));
    }

    @Test
    public void ratingDrawableHasThreeLayersWithOnlyTheProgressTiled() {
        LayerDrawable stars = FlexibleHolder.createRatingDrawable(new sx2(), ctx, R.dimen.mtrl_alert_dialog_background_inset_start);
        int size = ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        assertEquals(3, stars.getNumberOfLayers());
        assertEquals(android.R.id.background, stars.getId(0));
        assertEquals(android.R.id.secondaryProgress, stars.getId(1));
        assertEquals(android.R.id.progress, stars.getId(2));
        BitmapDrawable background = (BitmapDrawable) stars.getDrawable(0), progress = (BitmapDrawable) stars.getDrawable(2);
        assertEquals(size, ((BitmapDrawable) stars.getDrawable(1)).getBitmap().getWidth());
        assertSame(background.getBitmap(), progress.getBitmap());
        assertNull(background.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, progress.getTileModeX());
    }

    @Test
    public void applyTintMutatesAndFiltersWithSrcInByDefault() {
        Drawable tinted = ctx.getDrawable(R.drawable.abc_star_black_48dp), other = ctx.getDrawable(R.drawable.abc_star_black_48dp);
        FlexibleHolder.applyTint(tinted, 0xFFFF0000, null);
        assertEquals(new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN), tinted.getColorFilter());
        assertNull(other.getColorFilter());
        FlexibleHolder.applyTint(tinted, 0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        assertEquals(new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY), tinted.getColorFilter());
    }

    static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            calls.add(m.getName());
            return m.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Test
    public void overflowMenuPopsUpAnchoredAndDismissesItsMenu() {
        List<String> calls = new ArrayList<>();
        OverflowMenuHost host = new OverflowMenuHost();
        host.menu = new MenuModel(ctx);
        host.menuView = new View(ctx);
        host.popupCallback = recorder(PresenterCallback.class, calls);
        View anchor = new View(ctx);
        OverflowPopup overflow = host.overflowPopup = new OverflowPopup(host, ctx, host.menu, anchor);
        assertSame(anchor, overflow.anchorView);
        assertSame(host.popupCallback, overflow.presenterCallback);
        assertTrue(overflow.overflowOnly);
        assertEquals(android.view.Gravity.END, overflow.dropDownGravity);
        assertEquals(R.attr.actionOverflowMenuStyle, overflow.popupStyleAttr);
        MenuPresenterApi presenter = recorder(MenuPresenterApi.class, calls);
        host.menu.presenters.add(presenter);
        overflow.popup = presenter;
        overflow.dismiss();
        assertEquals(List.of("onCloseMenu", "dismissPopups"), calls);
        assertNull(host.overflowPopup);

        // A sub-menu moves to the overflow button, or to menuView without one, unless its item is an action.
        MenuItemModel item = new MenuItemModel();
        SubMenuModel sub = new SubMenuModel(ctx, host.menu, item);
        assertSame(host.menuView, new OverflowPopup(host, ctx, sub, anchor).anchorView);
        host.overflowButton = new View(ctx);
        OverflowPopup subPopup = host.subMenuPopup = new OverflowPopup(host, ctx, sub, anchor);
        assertSame(host.overflowButton, subPopup.anchorView);
        assertFalse(subPopup.overflowOnly);
        item.flags = 32;
        assertSame(anchor, new OverflowPopup(host, ctx, sub, anchor).anchorView);
        calls.clear();
        subPopup.dismiss();
        assertNull(host.subMenuPopup);
        assertTrue(calls.isEmpty());
    }

    public static final class Handlers {
        public boolean refuse(MenuItem item) { return false; }
        public void take(MenuItem item) {}
        public boolean fail(MenuItem item) { throw new IllegalStateException(); }
    }

    static boolean clickReflected(String name, MenuItem item) throws Exception {
        MenuItemClickDispatcher dispatcher = new MenuItemClickDispatcher();
        dispatcher.target = Handlers.class.getMethod(name, MenuItemClickDispatcher.MENU_ITEM_PARAM_TYPES);
        dispatcher.listener = new Handlers();
        return dispatcher.onMenuItemClick(item);
    }

    @Test
    public void menuClicksReachTheirHandlers() throws Exception {
        MenuItem item = new RoboMenuItem(7);
        List<MenuItem> seen = new ArrayList<>();
        assertTrue(new MenuItemClickDispatcher(new MenuWrapper(), i -> seen.add(i)).onMenuItemClick(item));
        assertEquals(List.of(item), seen);
        // Mode 0: a boolean method decides, any other counts as handled, and a throwing one does not.
        assertFalse(clickReflected("refuse", item));
        assertTrue(clickReflected("take", item));
        assertFalse(clickReflected("fail", item));
    }

    @Test
    public void offsetCornerSizeAddsTheFlattenedOffsetNeverBelowZero() {
        FixedCornerSize eight = new FixedCornerSize(8f);
        OffsetCornerSize nested = new OffsetCornerSize(4f, new OffsetCornerSize(-10f, eight));
        assertSame(eight, nested.inner);
        assertEquals(2f, nested.getSize(null), 0f);
        assertEquals(0f, new OffsetCornerSize(-9f, eight).getSize(null), 0f);
        assertEquals(new OffsetCornerSize(-6f, eight), nested);
        assertEquals(new OffsetCornerSize(-6f, eight).hashCode(), nested.hashCode());
        assertNotEquals(new OffsetCornerSize(-5f, eight), nested);
        assertNotEquals(new OffsetCornerSize(-6f, new FixedCornerSize(7f)), nested);
    }

    @Test
    public void constraintViewSubclassIsBuiltOnItsContext() {
        assertSame(ctx, new BaseConstraintView(ctx) {}.getContext());
    }

    @Test
    public void backCallbacksRegisterAtDefaultAndOverlayPriority() {
        List<Integer> priorities = new ArrayList<>();
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                priorities.add(priority);
            }
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {}
        };
        WindowApiHelper.registerBackCallback(dispatcher, () -> {});
        WindowApiHelper.registerOverlayBackCallback(dispatcher, () -> {});
        assertEquals(List.of(OnBackInvokedDispatcher.PRIORITY_DEFAULT, OnBackInvokedDispatcher.PRIORITY_OVERLAY), priorities);
        assertEquals(640, WindowApiHelper.newImageReaderBuilder(640, 480).build().getWidth());
    }

    @Test
    public void requestQueueTakesPriorities0And1AndStartsOneGestureAtATime() {
        RequestQueue queue = new RequestQueue(new fa0());
        n72 overlay = new n72(), normal = new n72();
        b52 input = new b52();
        queue.registerWithPriority(overlay, 1);
        queue.registerWithPriority(normal, 0);
        queue.registerWithPriority(overlay, 0);
        queue.register(input);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> queue.registerWithPriority(new n72(), 2));
        assertEquals("Unsupported priority value: 2", e.getMessage());
        assertEquals(Map.of(overlay, 1, normal, 0, input, -1), queue.dispatcher.inputs);

        o72 handler = new o72();
        queue.dispatcher.handlers.add(handler);
        y42 first = new y42() {}, second = new y42() {};
        queue.activate(input, first);
        queue.activate(new b52(), second);
        assertSame(handler, queue.dispatcher.f);
        assertSame(input, queue.dispatcher.h);
        assertSame(first, handler.d.started.listener);
        assertSame(first, ((e52) queue.dispatcher.a.value).listener);

        // Without a handler, or without a listener, the gesture still starts.
        RequestQueue bare = new RequestQueue(new fa0());
        bare.activate(input, first);
        assertEquals(-1, bare.dispatcher.g);
        assertSame(first, ((e52) bare.dispatcher.a.value).listener);
        RequestQueue silent = new RequestQueue(new fa0());
        silent.dispatcher.handlers.add(handler = new o72());
        silent.activate(input, null);
        assertSame(input, silent.dispatcher.h);
        assertNull(handler.d.started);
        assertNull(silent.dispatcher.a.value);
    }

    @Test
    public void pageTargetClassNameAndCreationArgsCodec() {
        assertEquals(new PageTarget(3), new PageTarget(3));
        assertEquals(new PageTarget(3).hashCode(), new PageTarget(3).hashCode());
        assertNotEquals(new PageTarget(4), new PageTarget(3));
        assertFalse(new PageTarget(3).equals("ToPage(pageNum=3)"));
        assertEquals("ToPage(pageNum=3)", new PageTarget(3).toString());

        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        new ClassNameSemantics("android.widget.Button").populateNodeInfo(node, null);
        assertEquals("android.widget.Button", node.getClassName());

        class Factory extends PlatformViewFactory {
            public EmbeddedView create(Context context, int id, Object args) { return null; }
        }
        MessageCodec codec = new Factory().getCreateArgsCodec();
        assertSame(DefaultMessageCodec.INSTANCE, codec);
        assertSame(codec, new Factory().getCreateArgsCodec());
        ByteBuffer args = codec.encodeMessage(Collections.singletonMap("viewId", 7));
        args.flip();
        assertEquals(Map.of("viewId", 7), codec.decodeMessage(args));
    }
}
