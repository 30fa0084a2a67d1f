/** Stands in for the Flutter embedding's accessibility node context (renamed `d`); semantics only receive it. */
package io.flutter.view;

public final class d {
}
