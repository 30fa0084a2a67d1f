package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ClassNameSemantics extends NodeSemantics {
  public final String className;

  /**
   * Constructs a className semantics.
   *
   * @param className The corresponding class name.
   */
  public ClassNameSemantics(String className) {
    this.className = className;
  }

  @Override
  public final void populateNodeInfo(
      AccessibilityNodeInfo result, io.flutter.view.d nodeContext) {
    result.setClassName(className);
  }
}
