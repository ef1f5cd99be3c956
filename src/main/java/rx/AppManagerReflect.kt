/*
 * Two AppManager factories fill primary and secondary, and each extension function casts them back
 * to what its factory stored, so it works only on instances from that factory. loadAnnotation
 * resolves a serialized annotation class, matches its arguments to the parameters of its one
 * constructor, decodes each through loadArgumentValue and checks it with isValidArgument.
 * addMethod lets a callback fill a MethodWriter, then files a JVM-style signature key with its
 * type enhancements in the registry.
 */
package rx

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo as QualifierMapHolder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo as TypeEnhancement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as ArgumentValue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type as ValueType
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorTypes
import ralratix.MethodWriter
import ralratix.SignatureRegistry

// Kotlin-reflect annotation loading (kind 0x13) and signature building (kind 0x12), moved out of AppManager.

fun AppManager(module: ModuleDescriptor, notFoundClasses: NotFoundClasses): AppManager = AppManager(0x13, 0).apply {
  // The constructor already got 0x13; the loaders below rely only on primary being the
  // ModuleDescriptor and secondary the NotFoundClasses, and cast both without checking.
  this.kind = 0x13
  this.primary = module
  this.secondary = notFoundClasses
}

/**
 * Stores the opposite way round from the 0x13 factory: primary is the class name and secondary the
 * registry, which addMethod casts back.
 */
fun AppManager(registry: SignatureRegistry, className: String): AppManager = AppManager(0x12, 0).apply {
  this.kind = 0x12
  this.secondary = registry
  this.primary = className
}

fun AppManager.isValidArgument(result: ConstantValue<*>, expectedType: KotlinType, value: ArgumentValue): Boolean {
  // Only CLASS and ARRAY get a structural check; every other kind compares the decoded constant's
  // type in the module with expectedType, so an INT value against a Long parameter fails.
  when (value.type) {
    ValueType.CLASS -> {
      // A null or non-class declaration, such as a type parameter, accepts any class literal; a
      // class declaration must be KClass.
      val classDescriptor = expectedType.constructor.declarationDescriptor as? ClassDescriptor
      return classDescriptor == null || KotlinBuiltIns.isKClass(classDescriptor)
    }
    ValueType.ARRAY -> {
      // A size mismatch throws IllegalStateException instead of returning false.
      check(result is ArrayValue && result.value.size == value.arrayElementList.size) {
        "Deserialized ArrayValue should have the same number of elements as the original array value: $result"
      }
      // Elements are checked against the array's element type, pairing decoded and serialized
      // elements by index; an empty array passes, since all over no elements is true.
      val elementType = (this.primary as ModuleDescriptor).builtIns.getArrayElementType(expectedType)
      return result.value.indices.all { i ->
        isValidArgument(result.value[i] as ConstantValue<*>, elementType, value.arrayElementList[i])
      }
    }
    else -> return result.getType(this.primary as ModuleDescriptor) == expectedType
  }
}

/**
 * Integral kinds arrive as a long and are narrowed by truncation. For example, a BYTE of 200
 * becomes -56, and the unsigned flag keeps those bits in the unsigned value classes. A BOOLEAN is true for
 * any nonzero value. An unknown type throws IllegalStateException.
 */
fun AppManager.loadArgumentValue(expectedType: KotlinType, value: ArgumentValue, nameResolver: NameResolver): ConstantValue<*> {
  val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
  return when (value.type) {
    ValueType.BYTE -> {
      val byteValue = value.intValue.toInt().toByte()
      if (isUnsigned) UByteValue(byteValue) else ByteValue(byteValue)
    }
    // CHAR keeps the low 16 bits of the long, so 65 becomes 'A'.
    ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())
    ValueType.SHORT -> {
      val shortValue = value.intValue.toInt().toShort()
      if (isUnsigned) UShortValue(shortValue) else ShortValue(shortValue)
    }
    ValueType.INT -> {
      val intValue = value.intValue.toInt()
      if (isUnsigned) UIntValue(intValue) else IntValue(intValue)
    }
    ValueType.LONG -> {
      // LONG needs no narrowing; ULongValue reads the same bits as unsigned, so -1 stands for the
      // largest unsigned long.
      val longValue = value.intValue
      if (isUnsigned) ULongValue(longValue) else LongValue(longValue)
    }
    ValueType.FLOAT -> FloatValue(value.floatValue)
    ValueType.DOUBLE -> DoubleValue(value.doubleValue)
    ValueType.BOOLEAN -> BooleanValue(value.intValue != 0L)
    // stringValue is an index into the name resolver's string table, not the text itself.
    ValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))
    // A class literal keeps its array dimension count beside the class id, which is resolved
    // through the same table.
    ValueType.CLASS -> KClassValue(NameResolverUtilKt.getClassId(nameResolver, value.classId), value.arrayDimensionCount)
    ValueType.ENUM -> EnumValue(NameResolverUtilKt.getClassId(nameResolver, value.classId), NameResolverUtilKt.getName(nameResolver, value.enumValueId))
    // A nested annotation recurses into loadAnnotation, which matches its arguments against its
    // own constructor.
    ValueType.ANNOTATION -> AnnotationValue(loadAnnotation(value.annotation, nameResolver))
    ValueType.ARRAY -> TypedArrayValue(
        value.arrayElementList.map {
          // Elements are loaded against the Any type, and only the array as a whole carries
          // expectedType.
          loadArgumentValue((this.primary as ModuleDescriptor).builtIns.anyType, it, nameResolver)
        },
        expectedType
    )
    else -> error("Unsupported annotation argument type: ${value.type} (expected $expectedType)")
  }
}

/**
 * Arguments stay empty when there are none, when the class is an error type or not kind 5, or
 * when there is not exactly one constructor. Names that match no parameter are dropped. A type
 * mismatch yields an ErrorValue instead of failing. With duplicate names, toMap keeps the last.
 */
fun AppManager.loadAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
  // The lookup searches the module and its dependencies, with the NotFoundClasses from secondary
  // passed along.
  val annotationClass = FindClassInModuleKt.findNonGenericClassAcrossDependencies(
      this.primary as ModuleDescriptor,
      NameResolverUtilKt.getClassId(nameResolver, proto.id),
      this.secondary as NotFoundClasses
  )
  // Every early exit leaves this empty map, so a descriptor is still built, just without
  // arguments.
  var arguments: Map<Name, ConstantValue<*>> = emptyMap()
  if (proto.argumentList.size != 0 && !ErrorTypes.isError(annotationClass) &&
      DescriptorUtils.isAnnotationClass(annotationClass)) {
    // singleOrNull gives null for zero or several constructors, and then no argument is read.
    val constructor = annotationClass.constructors.singleOrNull()
    if (constructor != null) {
      val parameterByName = constructor.valueParameters.associateBy { it.name }
      arguments = proto.argumentList.mapNotNull { argument ->
        val parameter = parameterByName[NameResolverUtilKt.getName(nameResolver, argument.nameId)]
        if (parameter == null) {
          null
        } else {
          val name = NameResolverUtilKt.getName(nameResolver, argument.nameId)
          val type = parameter.type
          val value = argument.value
          // The value is decoded against the parameter's declared type, then checked together with
          // the serialized value, which isValidArgument needs for its CLASS and ARRAY cases.
          val resolved = loadArgumentValue(type, value, nameResolver)
          val checked = if (isValidArgument(resolved, type, value)) resolved else null
          // The message records the serialized kind and the expected type, e.g. an INT value where
          // a String parameter was declared.
          name to (checked ?: ErrorValue.ErrorValueWithMessage(
              "Unexpected argument value: actual type " + value.type + " != expected type " + type))
        }
      }.toMap()
    }
  }
  return AnnotationDescriptorImpl(annotationClass.defaultType, arguments, SourceElement.NO_SOURCE)
}

/**
 * This builds a key such as "a/B.m(ILjava/lang/String;)V" from the parameters "I" and
 * "java/lang/String" and the return "V". Names longer than one character are wrapped in L and ;.
 * A later method with the same key replaces the earlier entry.
 */
fun AppManager.addMethod(methodName: String, callback: (MethodWriter) -> Unit) {
  // secondary must be the SignatureRegistry from the 0x12 factory; the entry goes straight into
  // its signatures map.
  val targetMap = (this.secondary as SignatureRegistry).signatures
  val writer: MethodWriter = MethodWriter(this, methodName)
  // The callback runs before anything is read, so the parameters, return type and name below are
  // whatever it left on the writer.
  callback.invoke(writer)
  val className = writer.owner.primary as String
  val parameters = writer.parameters
  val params = ArrayList<String>(parameters.size)
  for (param in parameters) {
    // Each parameter is a pair: its descriptor text first and its optional type enhancement
    // second, the latter collected below in the same order.
    params.add(param.first as String)
  }
  val baseType = writer.returnType.first as String
  val name = writer.name
  // With parameters Z and a/C this gives ZLa/C;.
  val args = params.joinToString(separator = "") { if (it.length > 1) "L$it;" else it }
  val argTypes = name + "(" + args + ")" + (if (baseType.length > 1) "L$baseType;" else baseType)
  val key = "$className.$argTypes"
  val retTypes = writer.returnType.second as TypeEnhancement?
  val parameterInfo = ArrayList<TypeEnhancement?>(parameters.size)
  for (param in parameters) {
    parameterInfo.add(param.second as TypeEnhancement?)
  }
  targetMap[key] = QualifierMapHolder(retTypes, parameterInfo, null)
}
