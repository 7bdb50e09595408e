/*
 * Finds the type argument bound by a class's nearest parameterized superclass, walking up the
 * superclass chain. Only superclasses are checked, not interfaces, and the last argument is the
 * one returned. Null comes back when no such superclass exists.
 */
package com.dradenix.requestcore.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericTypes {
    public static <M> Class<M> getTypeArgument(Class clazz) throws ClassCastException {
        ParameterizedType parameterizedType = findParameterizedType(clazz);
        if (parameterizedType == null) {
            return null;
        }

        Type[] parameters = parameterizedType.getActualTypeArguments();
        int length = parameters.length;
        if (length == 0) {
            return null;
        } else {
            // Because the last argument is taken, a class extending ResponseConverter<String,
            // User> yields User. An argument that is itself generic, such as List<User>, is not a
            // Class and throws ClassCastException.
            return (Class<M>) parameters[length - 1];
        }
    }

    private static ParameterizedType findParameterizedType(Class clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return (ParameterizedType) type;
        } else {
            Class superClass = clazz.getSuperclass();
            // The walk stops at Object or when no superclass remains, as for an interface, and
            // then returns null.
            if (superClass != null && !superClass.equals(Object.class)) {
                return findParameterizedType(superClass);
            }
        }

        return null;
    }
}
