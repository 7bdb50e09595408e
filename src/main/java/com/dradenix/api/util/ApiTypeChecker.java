/*
 * Runtime checks that throw IllegalArgumentException when an API class, its implementation or a
 * method's types cannot cross processes. validateImpl requires both the interface and the
 * implementation to be APIInterface types. The implementation must be a concrete, non-anonymous,
 * non-local class that declares every method the interface declares. validateMethod requires each
 * parameter type, the return type and the element types of generic collections to be primitive,
 * void, Serializable or Parcelable. Nothing is returned: passing means no exception was thrown.
 */
package com.dradenix.api.util;

import android.os.Parcelable;
import android.util.Log;

import com.dradenix.api.APIInterface;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

public class ApiTypeChecker {

    public static void validateImpl(Class clz, Object impl) {
        if (clz == null) {
            throw new IllegalArgumentException("apiClass can not be null");
        }

        if (impl == null) {
            throw new IllegalArgumentException("apiImpl can not be null");
        }
        if (!APIInterface.class.isAssignableFrom(clz)) {
            throw new IllegalArgumentException(clz.getName() + " apiClass must implements IAPI interface");
        }
        if (!APIInterface.class.isAssignableFrom(impl.getClass())) {
            throw new IllegalArgumentException(impl.getClass().getName() + " apiImpl must implements IAPI interface");
        }

        if(impl.getClass().isAnonymousClass()){
            throw new IllegalArgumentException(impl.getClass().getName() + " anonymous class can not do IPC");
        }

        if(impl.getClass().isLocalClass()){
            throw new IllegalArgumentException(impl.getClass().getName() + " local class can not do IPC");
        }

        if(Modifier.isAbstract(impl.getClass().getModifiers())){
            throw new IllegalArgumentException(impl.getClass().getName() + " abstract class can not do IPC");
        }

        // Only methods declared directly on clz are checked, and each must be declared on the
        // implementation class itself with identical parameter types, matching how ApiInvokeBinder
        // finds methods. For example, an interface method foo(String) fails unless the
        // implementation class itself declares foo(String).
        for(Method method:clz.getDeclaredMethods()){
            Method m=null;
            try {
                m=impl.getClass().getDeclaredMethod(method.getName(),method.getParameterTypes());
            }catch (NoSuchMethodException e){
                Log.e("TypeUtil", "NoSuchMethodException", e);
            }
            if(m==null){
                throw new IllegalArgumentException("apiImpl should implements apiClass interface:"+method.getName() + describeParams(method.getParameterTypes()));
            }
        }
    }

    /**
     * Formats the types as "( a, b )": [String, int] gives "( java.lang.String, int )", and an
     * empty array gives "(  )".
     */
    private static String describeParams(Class[] types) {
        StringBuilder builder = new StringBuilder();
        builder.append("( ");
        for (int i = 0, N = types.length; i < N; i++) {
            builder.append(types[i].getName());
            if (i != N - 1) {
                builder.append(", ");
            }
        }
        builder.append(" )");
        return builder.toString();
    }

    @SuppressWarnings("unchecked")
    public static void validateMethod(Class mainClz, Method method) {
        if (mainClz == null) {
            throw new IllegalArgumentException("apiClass can not be null");
        }
        if (!APIInterface.class.isAssignableFrom(mainClz)) {
            throw new IllegalArgumentException(mainClz.getName() + " apiClass must implements IAPI interface");
        }
        if (method == null) {
            throw new IllegalArgumentException("invoke method can not be null");
        }
        Class[] listType = method.getParameterTypes();
        //noinspection ForLoopReplaceableByForEach
        int len = 0;
        if (listType != null && (len = listType.length) > 0) {
            for (int i = 0; i < len; i++) {
                Class cls = listType[i];
                checkParamType(cls, method.getName());
            }
        }

        // The return type goes through the same check, where void and primitives pass.
        Class returnType = method.getReturnType();
        checkParamType(returnType, method.getName());

        // Raw types lose their generic arguments, so the generic signatures are walked separately
        // to check collection element types, such as the String in List<String>.
        for (Type type : method.getGenericParameterTypes()) {
            checkGenericElements(type, method.getName());
        }
        checkGenericElements(method.getGenericReturnType(), method.getName());
    }

    /**
     * Only parameterized Collection types are inspected, so a Map<K,V> returns here. Nested
     * collections recurse, so List<List<Foo>> checks Foo, and wildcard or type-variable arguments
     * are skipped.
     */
    private static void checkGenericElements(Type type, String methodName) {
        if (!(type instanceof ParameterizedType)) return;
        Type raw = ((ParameterizedType) type).getRawType();
        if (!(raw instanceof Class) || !Collection.class.isAssignableFrom((Class<?>) raw)) return;
        for (Type param : ((ParameterizedType) type).getActualTypeArguments()) {
            if (param instanceof ParameterizedType) {
                checkGenericElements(param, methodName);
            } else if (param instanceof Class) {
                checkParamType((Class<?>) param, methodName);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void checkParamType(Class cls, String methodName) {
        // Primitives and void, both the keyword type and Void, pass without further checks.
        if (cls.isPrimitive()) return;
        if ("void".equals(cls.getName())) return;
        if (Void.class.isAssignableFrom(cls)) return;
        // A collection class itself need not be Serializable; its element types are examined
        // instead.
        if (Collection.class.isAssignableFrom(cls)) {
            checkCollectionElements(cls);
        } else {
            if (Serializable.class.isAssignableFrom(cls) || Parcelable.class.isAssignableFrom(cls)) {
                return;
            }
            throw new IllegalArgumentException("method:" + methodName + " parameter:" + cls.getName() + "  should implements Serializable or Parcelable");
        }
    }

    @SuppressWarnings("unchecked")
    private static void checkCollectionElements(Class cls) {
        if (!Collection.class.isAssignableFrom(cls)) return;
        // Element types come from the class's generic superclass; interfaces have none, so they
        // return here.
        Type genericType = cls.getGenericSuperclass();
        if (genericType == null)
            return;
        if (!(ParameterizedType.class.isAssignableFrom(genericType.getClass())))//如果不是参数类型，也立即返回
        {
            return;
        }
        Type[] params = ((ParameterizedType) genericType).getActualTypeArguments();
        if (params == null || params.length <= 0) {
            return;
        }
        for (Type param : params) {
            Class cls1 = null;
            try {
                // Arguments that cannot be loaded by name are logged and skipped rather than
                // rejected.
                cls1 = resolveClass(param);
            } catch (ClassNotFoundException e) {
                Log.e("TypeUtil", "NoSuchMethodException", e);
            }
            if (cls1 == null) {
                continue;
            }
            if (Collection.class.isAssignableFrom(cls1)) {
                checkCollectionElements(cls1);
            } else {
                if (Serializable.class.isAssignableFrom(cls1) || Parcelable.class.isAssignableFrom(cls1)) {
                    continue;
                }
                throw new IllegalArgumentException(cls1.getName() + "  should implements Serializable or Parcelable");
            }
        }
    }

    /**
     * Loads a type by its toString name. A class prints as "class x.y.Z", so typeName cuts the
     * prefix to leave "x.y.Z", while other Type kinds keep their full text; an empty name gives
     * null.
     */
    private static Class<?> resolveClass(Type param) throws ClassNotFoundException {
        String className = typeName(param);
        return (className != null && !className.isEmpty()) ? Class.forName(className) : null;
    }

    private static String typeName(Type type) {
        if (type == null) return "";
        String name = type.toString();
        return name.startsWith("class ") ? name.substring(6) : name;
    }
}
