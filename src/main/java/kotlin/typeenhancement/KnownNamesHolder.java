/*
 * Exposes, as static fields filled once when the class initializes, the tables that
 * SpecialGenericSignatures.Companion keeps of builtin members with erased value parameters, so
 * other code reads them without going through the companion.
 */
package kotlin.typeenhancement;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The builtin methods whose value parameters Java erases (contains, remove, get, ...), by short name
 * and by JVM signature.
 */
public final class KnownNamesHolder {
    public static final Set<Name> specialNames = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES();
    public static final Set<String> specialSignatures = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES();
    /**
     * A List, unlike the two sets above, so callers see the order the companion gives.
     */
    public static final List<String> knownSignatures = SpecialGenericSignatures.Companion.getERASED_COLLECTION_PARAMETER_SIGNATURES();
    /**
     * Keyed by JVM signature, as jvmNames is.
     */
    public static final Map<String, SpecialGenericSignatures.TypeSafeBarrierDescription> signatureTypes =
            SpecialGenericSignatures.Companion.getSIGNATURE_TO_DEFAULT_VALUES_MAP();
    public static final Map<String, Name> jvmNames = SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();
}
