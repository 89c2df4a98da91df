/*
 * Chooses a JSON write mode by matching desc.c() against serial kinds. Polymorphic kinds give
 * POLY_OBJ, lists give LIST, maps get further checks, and everything else gives OBJ.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun Json.switchMode(desc: SerialDescriptor): WriteMode {
    return when (desc.c()) {
        is PolymorphicKind -> {
            WriteMode.POLY_OBJ
        }
        StructureKind.ListKind -> {
            WriteMode.LIST
        }
        StructureKind.MapKind -> {
            val elemDesc = desc.f(0)
            // Only primitive or enum kinds give MAP here; any other kind gives LIST when
            // allowStructuredMapKeys is set and throws otherwise.
            when (elemDesc.c()) {
                is PrimitiveKind, SerialKind.EnumKind -> {
                    WriteMode.MAP
                }
                else -> {
                    if (!configuration.allowStructuredMapKeys)
                        throw JsonExceptions.invalidKeyKind(elemDesc)
                    else
                        WriteMode.LIST
                }
            }
        }
        else -> {
            WriteMode.OBJ
        }
    }
}
