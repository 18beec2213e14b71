/*
 * Builds a node factory from a bounded flag, a radius, and either a ColorProducer or a fixed
 * color. create hands the interaction stream and these values to a new FactoryNode. When no
 * producer was given, it substitutes a FallbackColorProducer built around this factory. equals and
 * hashCode cover all four fields, so two factories with equal settings compare equal.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorProducer;

public final class BorderStrokeFactory implements ObjectCreator {
    public final boolean bounded;
    public final float radius;
    public final ColorProducer colorProducer;
    public final long color;

    /**
     * Producer form: the color slot is filled with BoxedValue's unspecified value, and the marker
     * argument is ignored.
     */
    public BorderStrokeFactory(boolean z, float f, ColorProducer functionPredicate, ConstructorMarker constructorMarker) {
        this(z, f, functionPredicate, BoxedValue.Companion.getUnspecified_0d7_KjU());
    }

    /**
     * Fixed-color form: the producer stays null, so create falls back to FallbackColorProducer.
     */
    public BorderStrokeFactory(boolean z, float f, long j, ConstructorMarker constructorMarker) {
        this(z, f, (ColorProducer) null, j);
    }

    public BorderStrokeFactory(boolean z, float f, ColorProducer functionPredicate, long j) {
        this.bounded = z;
        this.radius = f;
        this.colorProducer = functionPredicate;
        this.color = j;
    }

    @Override
    public NodeOwner create(InteractionStream interactionSource) {
        ColorProducer functionPredicate = this.colorProducer;
        // A FallbackColorProducer is created on each call when no producer was set, so FactoryNode
        // is never given a null producer.
        if (functionPredicate == null) {
            functionPredicate = new FallbackColorProducer(this);
        }
        return new FactoryNode(interactionSource, this.bounded, this.radius, functionPredicate, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStrokeFactory)) {
            return false;
        }
        BorderStrokeFactory borderStrokeFactory = (BorderStrokeFactory) obj;
        // radius and color are compared through their DpUnit and BoxedValue helpers rather than
        // ==, and the producer is compared with areEqual.
        if (this.bounded != borderStrokeFactory.bounded || !DpUnit.equals_impl0(this.radius, borderStrokeFactory.radius) || !EqualityUtils.areEqual((Object) this.colorProducer, (Object) borderStrokeFactory.colorProducer) || !BoxedValue.equals_impl0(this.color, borderStrokeFactory.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // Hashes the fields equals uses, folded with multiplier 31. A null producer adds 0, so two
        // factories that both lack a producer hash alike.
        int hash = HashUtils.hashFloat(this.radius, Boolean.hashCode(this.bounded) * 31, 31);
        ColorProducer functionPredicate = this.colorProducer;
        if (functionPredicate != null) {
            i = functionPredicate.hashCode();
        } else {
            i = 0;
        }
        return BoxedValue.hashCode_impl(this.color) + ((hash + i) * 31);
    }
}
