/*
 * Fills a PropertyBuilder with a property named padding whose value is the stored padding wrapped
 * as a DpValue.
 */
package unnamed;

public final class PaddingConfigurer implements Function1 {
    public final float padding;

    public PaddingConfigurer(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyBuilder builder = (PropertyBuilder) obj;
        builder.name = "padding";
        builder.value = new DpValue(padding);
        return Unit.INSTANCE;
    }
}
