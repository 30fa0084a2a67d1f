/*
 * Contract for turning a ConversionRequest into a ConversionResult.
 */
package unnamed;

public interface ResultConverter extends ConverterBase {
   ConversionResult convert(ConversionRequest request);
}
