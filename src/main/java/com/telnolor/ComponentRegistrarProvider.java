/*
 * Produces a registrar-related object when get() is called, chosen by kind. Kind 0 treats value as
 * a class name and instantiates that class reflectively, kind 1 returns value cast to
 * ComponentRegistrar, and any other kind wraps value, as an Initializer, in an InstanceIdStore.
 * The value's type must match the kind, or get() throws ClassCastException.
 */
package com.telnolor;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarProvider implements InstanceSource {
    public final int kind;
    public final Object value;

    public ComponentRegistrarProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // com.telnolor.InstanceSource
    public final Object get() {
        switch (this.kind) {
            case 0:
                String className = (String) this.value;
                ComponentRegistrar componentRegistrar = null;
                try {
                    // Class.forName also initializes the class, so its static initializers run
                    // here.
                    Class<?> loadClass = Class.forName(className);
                    if (ComponentRegistrar.class.isAssignableFrom(loadClass)) {
                        // This needs a no-argument constructor. A missing one leads to
                        // NoSuchMethodException, and an inaccessible one leads to
                        // IllegalAccessException, both wrapped below.
                        componentRegistrar = (ComponentRegistrar) loadClass.getDeclaredConstructor(null).newInstance(null);
                    } else {
                        throw new RegistrarException("Class " + className + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                } catch (ClassNotFoundException e) {
                    // A missing registrar class yields null.
                } catch (IllegalAccessException e) {
                    throw new RegistrarException(AdLogger.concat("Could not instantiate ", className, "."), e);
                } catch (InstantiationException e) {
                    throw new RegistrarException(AdLogger.concat("Could not instantiate ", className, "."), e);
                } catch (NoSuchMethodException e) {
                    throw new RegistrarException(NullChecker.concat("Could not instantiate ", className), e);
                } catch (InvocationTargetException e) {
                    // InvocationTargetException means the constructor itself threw; that exception
                    // is kept as the cause.
                    throw new RegistrarException(NullChecker.concat("Could not instantiate ", className), e);
                }
                return componentRegistrar;
            case 1:
                return (ComponentRegistrar) this.value;
            default:
                return new InstanceIdStore((Initializer) this.value);
        }
    }
}
