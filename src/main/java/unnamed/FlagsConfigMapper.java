/*
 * Turns the result of a finished Task into a FlagsConfig. Top-level fields and optional extras are
 * copied onto a builder. Then every flag of every group is converted by its type code into a typed
 * FlagValue and added, followed by that group's legacy names. A single unrecognized type code
 * aborts the whole mapping with a logged error and a null result, discarding everything already
 * added.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.tasks.Task;

public final class FlagsConfigMapper implements TaskContinuation {
    @Override
    public final Object then(Task task) {
        // getResult rethrows the task's failure, so a failed task surfaces here as an exception
        // rather than as a null config.
        zzjh result = (zzjh) task.getResult();
        PropertiesBuilder propertiesBuilder = FlagsConfig.newBuilder();
        propertiesBuilder.setName(result.zza);
        propertiesBuilder.setAppId(result.zzc);
        propertiesBuilder.setEnabled(result.zzf);
        propertiesBuilder.setTimeout(result.zzg);
        byte[] byArray = result.zzb;
        // Extras are optional; a null array leaves them unset rather than setting an empty value.
        if (byArray != null) {
            propertiesBuilder.setExtras(zzacr.zzj(byArray, 0, byArray.length));
        }
        for (zzjf group : result.zzd) {
            for (zzjo flag : group.zzb) {
                int n = flag.zzg;
                FlagValue flagValue;
                // The type code picks the setter: 1 boolean, 2 int, 3 long, 4 string, 5 bytes. For
                // example, a flag with code 3 is stored through setLongValue.
                switch (n) {
                    case 1: {
                        FlagValueBuilder builder = FlagValue.newBuilder();
                        builder.setName(flag.zza);
                        builder.setBooleanValue(flag.zza());
                        flagValue = (FlagValue) builder.build();
                        break;
                    }
                    case 2: {
                        FlagValueBuilder builder = FlagValue.newBuilder();
                        builder.setName(flag.zza);
                        builder.setIntValue(flag.zzb());
                        flagValue = (FlagValue) builder.build();
                        break;
                    }
                    case 3: {
                        FlagValueBuilder builder = FlagValue.newBuilder();
                        builder.setName(flag.zza);
                        builder.setLongValue(flag.zzc());
                        flagValue = (FlagValue) builder.build();
                        break;
                    }
                    case 4: {
                        FlagValueBuilder builder = FlagValue.newBuilder();
                        builder.setName(flag.zza);
                        builder.setStringValue(flag.zzd());
                        flagValue = (FlagValue) builder.build();
                        break;
                    }
                    case 5: {
                        FlagValueBuilder builder = FlagValue.newBuilder();
                        builder.setName(flag.zza);
                        byte[] byArray2 = flag.zze();
                        zzacr zzacr2 = zzacr.zza;
                        builder.setBytesValue(zzacr.zzj(byArray2, 0, byArray2.length));
                        flagValue = (FlagValue) builder.build();
                        break;
                    }
                    default: {
                        // The capacity is the prefix length 24 plus the digit count of the code,
                        // so code 7 gives 25 and code -12 gives 27.
                        int length = String.valueOf(n).length();
                        Logger3.error(StringBuilders.build(n, "Unrecognized flag type: ", new StringBuilder(length + 24)));
                        return null;
                    }
                }
                // Values are added in group order, and in flag order within each group.
                propertiesBuilder.setConfig(flagValue);
            }
            String[] stringArray = group.zzc;
            // A null legacy-name array is skipped; otherwise names are added in array order after
            // the group's flags.
            if (stringArray != null) {
                for (int i = 0; i < stringArray.length; i++) {
                    propertiesBuilder.setLegacyName(stringArray[i]);
                }
            }
        }
        return (FlagsConfig) propertiesBuilder.build();
    }
}
