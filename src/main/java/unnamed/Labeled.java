/*
 * A text provider that also exposes a label as a character sequence.
 */
package unnamed;

public interface Labeled extends TextProvider
{
    CharSequence getLabel();
}
