/*
 * Animation spec that merges three specs into one vectorized spec. The first and third are
 * vectorized with the converter for FloatTypeKey and the second with the Offset converter. The
 * three results are wrapped in a TripleVectorizedSpec together with the caller's converter, which
 * is not used for the parts.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationSpec;

public final class TripleVectorizer implements AnimationSpec {
    public final AnimationSpec first;
    public final AnimationSpec second;
    public final AnimationSpec third;

    public TripleVectorizer(AnimationSpec first, AnimationSpec second, AnimationSpec third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final <V extends vx> VectorizedSpec vectorize(VectorConverterProvider converterProvider) {
        FloatTypeKey converter = FloatTypeKey.INSTANCE;
        VectorConverterProvider vectorConverter = VectorConverters2.getVectorConverter(converter);
        VectorizedSpec vector = first.vectorize(vectorConverter);
        VectorConverterProvider offsetCompanion = VectorConverters2.getVectorConverter(Offset.Companion);
        VectorizedSpec offsetVector = second.vectorize(offsetCompanion);
        VectorConverterProvider vectorConverter2 = VectorConverters2.getVectorConverter(converter);
        VectorizedSpec vectorForThird = third.vectorize(vectorConverter2);
        return new TripleVectorizedSpec(converterProvider, vector, offsetVector, vectorForThird);
    }
}
