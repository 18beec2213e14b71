/*
 * Evaluates the seven bitwise commands registered in its constructor. Each case evaluates its
 * argument expressions through the context, converts the numbers to 32-bit integers, applies the
 * Java operator and wraps the result as a NumberValue. The argument count is checked before the
 * first argument is read, and the second argument is then fetched directly.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbk;

import java.util.List;

public final class BitwiseOperatorFunction extends OperatorEvaluatorBase {
    public BitwiseOperatorFunction() {
        // Registers which commands this evaluator answers for; evaluate handles only these seven.
        commands.add(zzbk.BITWISE_AND);
        commands.add(zzbk.BITWISE_LEFT_SHIFT);
        commands.add(zzbk.BITWISE_NOT);
        commands.add(zzbk.BITWISE_OR);
        commands.add(zzbk.BITWISE_RIGHT_SHIFT);
        commands.add(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT);
        commands.add(zzbk.BITWISE_XOR);
    }

    @Override
    public final EvalValue evaluate(String value, EvalContext ctx, List args) {
        zzbk function = zzbk.ADD;
        // cases are the ordinals of the bitwise commands registered above
        switch (EvalConversions.toCommand(value).ordinal()) {
            case 4:
                // Operands are evaluated left to right, first argument before second; for example
                // 6 & 3 gives 2.
                return new NumberValue((double) (
                        EvalConversions.toInt32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_AND, 2, args, 0)).getNumber()) &
                                EvalConversions.toInt32(ctx.evaluate((EvalValue) args.get(1)).getNumber())));
            case 5:
                // The shift count is masked with & 31, so only its low five bits count: shifting 1
                // left by 33 gives 2, the same as shifting by 1.
                return new NumberValue((double) (
                        EvalConversions.toInt32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_LEFT_SHIFT, 2, args, 0)).getNumber()) <<
                                (int) (EvalConversions.toUint32(ctx.evaluate((EvalValue) args.get(1)).getNumber()) & 31)));
            case 6:
                // NOT takes exactly one argument; for example ~5 gives -6.
                return new NumberValue((double) (
                        ~EvalConversions.toInt32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_NOT, 1, args, 0)).getNumber()
                        )));
            case 7:
                return new NumberValue((double) (
                        EvalConversions.toInt32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_OR, 2, args, 0)).getNumber()) |
                                EvalConversions.toInt32(ctx.evaluate((EvalValue) args.get(1)).getNumber())));
            case 8:
                return new NumberValue((double) (
                        EvalConversions.toInt32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_RIGHT_SHIFT, 2, args, 0)).getNumber()) >>
                                (int) (EvalConversions.toUint32(ctx.evaluate((EvalValue) args.get(1)).getNumber()) & 31)));
            case 9:
                // Unlike the signed right shift, the left operand here goes through toUint32
                // rather than toInt32 before shifting.
                return new NumberValue((double) (
                        EvalConversions.toUint32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args, 0)).getNumber()) >>>
                                (int) (EvalConversions.toUint32(ctx.evaluate((EvalValue) args.get(1)).getNumber()) & 31)));
            case 10:
                return new NumberValue((double) (
                        EvalConversions.toInt32(ctx.evaluate((EvalValue) EvalArgs.checkCountAndGet(zzbk.BITWISE_XOR, 2, args, 0)).getNumber()) ^
                                EvalConversions.toInt32(ctx.evaluate((EvalValue) args.get(1)).getNumber())));

            default:
                // Any other command is handed to failUnsupported.
                failUnsupported(value);
                throw null;
        }
    }
}
