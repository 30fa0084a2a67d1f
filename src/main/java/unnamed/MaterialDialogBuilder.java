/*
 * Builds alert dialogs styled by Material theme attributes. The constructor wraps the context in
 * the alert-dialog theme overlay, plus any materialAlertDialogTheme override. It then reads the
 * four background insets and the background color from the dialog style and prepares a shaped
 * background whose corners follow the platform dialogCornerRadius. create() places that background
 * inside the insets on the dialog window and attaches a touch listener that gets the same insets.
 * The button overrides throw, so buttons are added through the add methods, which call the
 * superclass directly.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.elririx.android.shopping.R;

public final class MaterialDialogBuilder extends AlertBuilder {
   public final Rect insets;
   public final ShapedBackgroundDrawable backgroundDrawable;

   public MaterialDialogBuilder(Context context) {
      // Both helpers resolve materialAlertDialogTheme on the caller's context; the superclass
      // receives 0 when the attribute is unset.
      super(createThemedContext(context), getOverridingThemeResId(context));
      Context dialogContext = params.context;
      Resources.Theme theme = dialogContext.getTheme();
      int[] textAppearanceAttrs = new int[0];
      ThemeChecks.checkCompatibleTheme(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      int[] dialogAttrs = StyleableAttrs.MATERIAL_ALERT_DIALOG;
      ThemeChecks.checkTextAppearance(dialogContext, null, dialogAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, textAppearanceAttrs);
      TypedArray attributes = dialogContext.obtainStyledAttributes(null, dialogAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      // Each index selects an entry of MATERIAL_ALERT_DIALOG (2 start, 3 top, 1 end, 0 bottom); an
      // entry the style leaves unset falls back to the matching mtrl dimension resource.
      int insetStart = attributes.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
      int insetTop = attributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
      int insetEnd = attributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
      int insetBottom = attributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
      // The array is recycled here, which is why the color is read from a second
      // obtainStyledAttributes call below.
      attributes.recycle();
      int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
      // start and end insets swap sides in right-to-left layouts
      int left = layoutDirection == View.LAYOUT_DIRECTION_RTL ? insetEnd : insetStart;
      // Example: a start inset of 24 and an end inset of 16 give left 16 and right 24 in a
      // right-to-left layout, and left 24 and right 16 otherwise.
      int right = layoutDirection != View.LAYOUT_DIRECTION_RTL ? insetEnd : insetStart;
      this.insets = new Rect(left, insetTop, right, insetBottom);
      String canonicalName = MaterialDialogBuilder.class.getCanonicalName();
      TypedValue surfaceValue = ThemeAttributes.resolve(dialogContext, R.attr.colorSurface);
      // A theme without colorSurface fails at construction with an explanatory message instead of
      // producing a dialog with an undefined background.
      if (surfaceValue == null) {
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
               canonicalName, dialogContext.getResources().getResourceName(R.attr.colorSurface)));
      }

      int resourceId = surfaceValue.resourceId;
      // A nonzero resourceId means the attribute points to a color resource, which getColor
      // resolves; otherwise data already holds the color value.
      int surfaceColor = resourceId != 0 ? dialogContext.getColor(resourceId) : surfaceValue.data;
      TypedArray colorAttributes = dialogContext.obtainStyledAttributes(null, dialogAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      // Index 4, the style's background tint, overrides the surface color when set.
      int backgroundColor = colorAttributes.getColor(4, surfaceColor);
      colorAttributes.recycle();
      ShapedBackgroundDrawable drawable = new ShapedBackgroundDrawable(ShapeModel.builder(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents).build());
      // The elevation overlay is set up here so that the setElevation call in create() can tint
      // the fill for the window's elevation.
      drawable.initializeElevationOverlay(dialogContext);
      drawable.setFillColor(ColorStateList.valueOf(backgroundColor));
      TypedValue cornerRadius = new TypedValue();
      // Passing true follows attribute references down to the final value.
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadius, true);
      float dimension = cornerRadius.getDimension(params.context.getResources().getDisplayMetrics());
      // type 5 is TypedValue.TYPE_DIMENSION
      if (cornerRadius.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0F) {
         // Only a dimension of at least 0 replaces all four corners with that one fixed size;
         // otherwise the corner shape from the dialog style stays.
         ShapeModelBuilder builder = drawable.state.shapeModel.toBuilder();
         builder.topLeftCornerSize = new FixedCornerSize(dimension);
         builder.topRightCornerSize = new FixedCornerSize(dimension);
         builder.bottomRightCornerSize = new FixedCornerSize(dimension);
         builder.bottomLeftCornerSize = new FixedCornerSize(dimension);
         drawable.setShapeAppearanceModel(builder.build());
      }

      this.backgroundDrawable = drawable;
   }

   /**
    * Returns the theme resource id held in the attribute, or 0 when the theme does not define it.
    */
   private static int getOverridingThemeResId(Context context) {
      TypedValue value = ThemeAttributes.resolve(context, R.attr.materialAlertDialogTheme);
      if (value == null) {
         return 0;
      }

      return value.data;
   }

   private static Context createThemedContext(Context context) {
      int themeResId = getOverridingThemeResId(context);
      Context themedContext = ThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      // The override theme is layered on top of the overlay, so its values win where both set an
      // attribute.
      return themeResId != 0 ? new ThemedContext(themedContext, themeResId) : themedContext;
   }

   @Override
   public final AppAlertDialog create() {
      // The superclass must create the dialog first, because its window and decor view are needed
      // below.
      AppAlertDialog dialog = super.create();
      Window window = dialog.getWindow();
      View decorView = window.getDecorView();
      ShapedBackgroundDrawable background = this.backgroundDrawable;
      if (background != null) {
         // The background takes the decor view's elevation so its elevation overlay matches the
         // window.
         background.setElevation(decorView.getElevation());
      }

      Rect insets = this.insets;
      // The background is drawn inside the insets, and the same Rect goes to the touch listener so
      // both use identical bounds.
      window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
      decorView.setOnTouchListener(new DialogTouchListener(dialog, insets));
      return dialog;
   }

   public final void addCancelButton() {
      // Calls the superclass directly because this class's own setNegativeButton throws.
      super.setNegativeButton(R.string.button_cancel, null);
   }

   /**
    * Goes to the superclass for the same reason as addCancelButton.
    */
   public final void addOpenButton() {
      super.setPositiveButton(R.string.button_open, null);
   }

   /**
    * Routes to the superclass setTextButton, as the override here throws.
    */
   public final void addTextButton(String text, DialogInterface.OnClickListener listener) {
      super.setTextButton(text, listener);
   }

   @Override
   public final AlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
      throw null;
   }

   @Override
   public final AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
      throw null;
   }

   @Override
   public final AlertBuilder setTextButton(CharSequence text, DialogInterface.OnClickListener listener) {
      throw null;
   }
}
