/*
 * Static entry points that forward to one ReflectionFactory chosen when the class loads. If
 * Kotlin's full reflection implementation can be loaded by name, that one is used; otherwise the
 * base factory is. Class, package, function and type objects, and the rendered text of types and
 * type parameters, all come from this single shared factory.
 */
package unnamed;

import java.util.Collections;

public class ReflectionHelper {
    private static final KClassRef[] emptyKClasses;
    private static final ReflectionFactory factory;

    static {
        // Falls back to the default factory when the full reflection implementation is missing.
        ReflectionFactory reflectionFactory = null;
        try {
            // newInstance needs an accessible no-argument constructor; a loaded class that is not
            // a ReflectionFactory fails the cast and is skipped as well.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
        emptyKClasses = new KClassRef[0];
    }

    public static KFunctionRef createKClass(KClassifier classifier) {
        return factory.createFunction(classifier);
    }

    public static KClassRef getKClass(Class jClass) {
        return factory.getOrCreateClass(jClass);
    }

    public static KPackageRef getKPackage(Class jClass) {
        // The package is requested with an empty module name.
        return factory.getOrCreatePackage(jClass, "");
    }

    public static ListingState getFunctionType(Class<?> jClass) {
        // Builds a type over the class with no type arguments and the flag set to true.
        return factory.createType(getKClass(jClass), Collections.emptyList(), true);
    }

    public static String renderKType(KTypeRef type) {
        return factory.renderType(type);
    }

    public static String renderKTypeParam(KTypeParamRef typeParameter) {
        return factory.renderTypeParameter(typeParameter);
    }
}
