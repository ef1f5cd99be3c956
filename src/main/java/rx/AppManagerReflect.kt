package rx

import java.util.ArrayList
import annotations.AnnotationDescriptor
import builtins.BuiltInNames
import builtins.BuiltIns
import constants.AnnotationValue
import constants.ArrayValue
import constants.ByteValue
import constants.CharValue
import constants.ConstantValue
import constants.EnumValue
import constants.ErrorValue
import constants.IntValue
import constants.KClassValue
import constants.LongValue
import constants.ScalarValue
import constants.ShortValue
import constants.StringValue
import constants.UnsignedValue
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import deserialization.TypedArrayValue
import kotlin.jvm.internal.ClassLookup
import metadata.AnnotationProto
import metadata.ArgumentValue
import metadata.ValueType
import model.SignatureRegistry
import names.Name
import notfound.NotFoundClasses
import protoutil.getClassId
import protoutil.getName
import resolve.DescriptorChecks
import resolver.Flags
import resolver.NameResolver
import ralratix.MethodWriter
import ralratix.QualifierMapHolder
import signature.TypeEnhancement
import types.ErrorTypes
import types.KotlinType

// Kotlin-reflect annotation loading (kind 0x13) and signature building (kind 0x12), moved out of AppManager.

fun AppManager(module: ModuleDescriptor, notFoundClasses: NotFoundClasses): AppManager = AppManager(0x13, 0).apply {
  this.kind = 0x13
  this.primary = module
  this.secondary = notFoundClasses
}

fun AppManager(registry: SignatureRegistry, className: String): AppManager = AppManager(0x12, 0).apply {
  this.kind = 0x12
  this.secondary = registry
  this.primary = className
}

fun AppManager.isValidArgument(result: ConstantValue, expectedType: KotlinType, value: ArgumentValue): Boolean {
  when (value.type) {
    ValueType.CLASS -> {
      val classDescriptor = expectedType.constructor.declarationDescriptor as? ClassDescriptor
      return classDescriptor == null || BuiltIns.isClassWithName(classDescriptor, BuiltInNames.kClass)
    }
    ValueType.ARRAY -> {
      // A size mismatch throws IllegalStateException instead of returning false.
      check(result is ArrayValue && result.value.size == value.arrayElementList.size) {
        "Deserialized ArrayValue should have the same number of elements as the original array value: $result"
      }
      val elementType = (this.primary as ModuleDescriptor).builtIns.getArrayElementType(expectedType)
      return result.value.indices.all { i ->
        isValidArgument(result.value[i] as ConstantValue, elementType, value.arrayElementList[i])
      }
    }
    else -> return result.getType(this.primary as ModuleDescriptor) == expectedType
  }
}

/**
 * Integral kinds arrive as a long and are narrowed by truncation. For example, a BYTE of 200
 * becomes -56, and the unsigned flag keeps those bits in UnsignedValue. A BOOLEAN is true for
 * any nonzero value. An unknown type throws IllegalStateException.
 */
fun AppManager.loadArgumentValue(expectedType: KotlinType, value: ArgumentValue, nameResolver: NameResolver): ConstantValue {
  val isUnsigned = Flags.IS_UNSIGNED.get(value.flags)
  return when (value.type) {
    ValueType.BYTE -> {
      val byteValue = value.intValue.toInt().toByte()
      if (isUnsigned) UnsignedValue(byteValue) else ByteValue(byteValue)
    }
    ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())
    ValueType.SHORT -> {
      val shortValue = value.intValue.toInt().toShort()
      if (isUnsigned) UnsignedValue(shortValue) else ShortValue(shortValue)
    }
    ValueType.INT -> {
      val intValue = value.intValue.toInt()
      if (isUnsigned) UnsignedValue(intValue) else IntValue(intValue)
    }
    ValueType.LONG -> {
      val longValue = value.intValue
      if (isUnsigned) UnsignedValue(longValue) else LongValue(longValue)
    }
    ValueType.FLOAT -> ScalarValue(value.floatValue)
    ValueType.DOUBLE -> ScalarValue(value.doubleValue)
    ValueType.BOOLEAN -> ScalarValue(value.intValue != 0L)
    ValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))
    ValueType.CLASS -> KClassValue(nameResolver.getClassId(value.classId), value.arrayDimensionCount)
    ValueType.ENUM -> EnumValue(nameResolver.getClassId(value.classId), nameResolver.getName(value.enumValueId))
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
  val annotationClass = ClassLookup.findClass(
      this.primary as ModuleDescriptor,
      nameResolver.getClassId(proto.id),
      this.secondary as NotFoundClasses
  )
  var arguments: Map<Name, ConstantValue> = emptyMap()
  if (proto.argumentList.size != 0 && !ErrorTypes.isError(annotationClass) &&
      DescriptorChecks.isKind(annotationClass, 5)) {
    val constructor = annotationClass.constructors.singleOrNull()
    if (constructor != null) {
      val parameterByName = constructor.valueParameters.associateBy { it.name }
      arguments = proto.argumentList.mapNotNull { argument ->
        val parameter = parameterByName[nameResolver.getName(argument.nameId)]
        if (parameter == null) {
          null
        } else {
          val name = nameResolver.getName(argument.nameId)
          val type = parameter.type
          val value = argument.value
          val resolved = loadArgumentValue(type, value, nameResolver)
          val checked = if (isValidArgument(resolved, type, value)) resolved else null
          name to (checked ?: ErrorValue(
              "Unexpected argument value: actual type " + value.type + " != expected type " + type))
        }
      }.toMap()
    }
  }
  return AnnotationDescriptor(annotationClass.defaultType, arguments, SourceElements.NO_SOURCE)
}

/**
 * This builds a key such as "a/B.m(ILjava/lang/String;)V" from the parameters "I" and
 * "java/lang/String" and the return "V". Names longer than one character are wrapped in L and ;.
 * A later method with the same key replaces the earlier entry.
 */
fun AppManager.addMethod(methodName: String, callback: (MethodWriter) -> Unit) {
  val targetMap = (this.secondary as SignatureRegistry).signatures
  val writer: MethodWriter = MethodWriter(this, methodName)
  callback.invoke(writer)
  val className = writer.owner.primary as String
  val parameters = writer.parameters
  val params = ArrayList<String>(parameters.size)
  for (param in parameters) {
    params.add(param.first as String)
  }
  val baseType = writer.returnType.first as String
  val name = writer.name
  val args = params.joinToString(separator = "") { if (it.length > 1) "L$it;" else it }
  val argTypes = name + "(" + args + ")" + (if (baseType.length > 1) "L$baseType;" else baseType)
  val key = "$className.$argTypes"
  val retTypes = writer.returnType.second as TypeEnhancement?
  val parameterInfo = ArrayList<TypeEnhancement?>(parameters.size)
  for (param in parameters) {
    parameterInfo.add(param.second as TypeEnhancement?)
  }
  targetMap[key] = QualifierMapHolder(retTypes, parameterInfo)
}
