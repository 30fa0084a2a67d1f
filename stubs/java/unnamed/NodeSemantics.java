package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stands in for a semantics property that fills in an accessibility node. */
public abstract class NodeSemantics {
    public abstract void populateNodeInfo(AccessibilityNodeInfo result, io.flutter.view.d nodeContext);
}
