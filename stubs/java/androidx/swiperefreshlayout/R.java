package androidx.swiperefreshlayout;

/**
 * Stands in for swiperefreshlayout's R, which an app build makes from the library's R.txt: the one
 * styleable its CircleImageView reads, on the app's attribute (src/main/res/values/react_native.xml).
 */
public final class R {
    public static final class styleable {
        public static final int[] SwipeRefreshLayout = {com.elririx.android.shopping.R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
    }
}
