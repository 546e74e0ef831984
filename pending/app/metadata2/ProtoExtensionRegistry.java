/*
 * Holds a fixed set of extension values, one q_2 per kind of declaration named by its field,
 * together with an i_2 kept as stringTable. The class is abstract, so these are supplied by
 * subclasses through the constructor. The fields are final and public, so readers take them
 * directly.
 */
package app.metadata2;

import kotlin.reflect.jvm.internal.impl.protobuf.i_2;
import kotlin.reflect.jvm.internal.impl.protobuf.q_2;

public abstract class ProtoExtensionRegistry {
   public final q_2 constructorExt;
   public final q_2 functionExt;
   public final q_2 propertyExt;
   public final q_2 propertyGetterExt;
   public final q_2 propertySetterExt;
   public final q_2 enumEntryExt;
   public final q_2 classExt;
   public final q_2 packageExt;
   public final q_2 typeParamExt;
   public final q_2 typeExt;
   public final q_2 annotationExt;
   public final q_2 valueParamExt;
   public final q_2 ownerClassExt;
   public final q_2 typeAliasExt;
   public final q_2 enumEntryDescExt;
   public final i_2 stringTable;

   /**
    * The second argument is not stored anywhere. The getter, package, type parameter and type
    * slots are always set to null here, so code reading those four must expect null.
    */
   public ProtoExtensionRegistry(i_2 stringTable, q_2 unusedExtension, q_2 constructorExt, q_2 functionExt, q_2 propertyExt, q_2 propertySetterExt, q_2 enumEntryExt, q_2 classExt, q_2 annotationExt, q_2 valueParamExt, q_2 ownerClassExt, q_2 typeAliasExt, q_2 enumEntryDescExt) {
      this.stringTable = stringTable;
      this.constructorExt = constructorExt;
      this.functionExt = functionExt;
      this.propertyExt = propertyExt;
      this.propertyGetterExt = null;
      this.propertySetterExt = propertySetterExt;
      this.enumEntryExt = enumEntryExt;
      this.classExt = classExt;
      this.packageExt = null;
      this.typeParamExt = null;
      this.typeExt = null;
      this.annotationExt = annotationExt;
      this.valueParamExt = valueParamExt;
      this.ownerClassExt = ownerClassExt;
      this.typeAliasExt = typeAliasExt;
      this.enumEntryDescExt = enumEntryDescExt;
   }
}
