/*
 * Builds fragments reflectively from their no-argument constructor and can keep one instance per
 * class in a SparseArray keyed by the class's hashCode. With cache true, the first call for a
 * class constructs and stores the instance, and later calls return the stored object. With cache
 * false, a fresh object is built and the array is not written, and any stored instance is not
 * returned. getCached reads without creating and yields null when nothing is stored, while
 * removeCached and clearAll drop entries so the next caching call builds again.
 */
package com.alteza.common.page;

import android.util.SparseArray;

import com.alteza.common.module.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class FragmentCache {
    /**
     * Only the caching branch of the two factory methods writes here, and the key is
     * clazz.hashCode(), not the class itself.
     */
    private SparseArray<BaseFragment> mFragments = new SparseArray<BaseFragment>();

    // Returns the cached instance when cache is true, otherwise always creates a new one
    public synchronized <T extends BaseFragment> T getOrCreate(Class<T> clazz, boolean cache) {
        BaseFragment tmp = mFragments.get(clazz.hashCode());
        if (tmp == null || !cache) {
            try {
                // setAccessible lets private no-arg constructors be used; a class without a
                // zero-argument constructor fails here with NoSuchMethodException.
                Constructor<T> ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                tmp = ctor.newInstance();
                if (cache) {
                    Logger.log("Set the Fragment Cache, Fragment: %s", clazz.getName());
                    mFragments.put(clazz.hashCode(), tmp);
                }
                return (T) tmp;
            } catch (InstantiationException e) {
                Logger.logException(e);
            } catch (IllegalAccessException e) {
                Logger.logException(e);
            } catch (IllegalArgumentException e) {
                Logger.logException(e);
            } catch (NoSuchMethodException e) {
                Logger.logException(e);
            } catch (InvocationTargetException e) {
                Logger.logException(e);
            }
            // Reached only after one of the catches above has logged the cause; an exception
            // thrown by the fragment's own constructor arrives wrapped as
            // InvocationTargetException.
            throw new RuntimeException(String.format("Can not init fragment : %s", clazz));
        }
        return (T) tmp;
    }

    public <T extends BaseFragment> T getCached(Class<T> clazz) {
        return (T) mFragments.get(clazz.hashCode());
    }

    public BaseFragment getOrCreateSynced(Class<?> clazz, boolean cache) {
        synchronized (mFragments) {
            BaseFragment tmp = mFragments.get(clazz.hashCode());
            if (tmp == null || !cache) {
                try {
                    Constructor<?> ctor = clazz.getDeclaredConstructor();
                    ctor.setAccessible(true);
                    // Class<?> admits any class, so a type that is not a BaseFragment is still
                    // constructed and then fails this cast with a ClassCastException that no catch
                    // above handles.
                    tmp = (BaseFragment) ctor.newInstance();
                    if (cache) {
                        Logger.log("Set the Fragment Cache, Fragment: %s", clazz.getName());
                        mFragments.put(clazz.hashCode(), tmp);
                    }
                    return tmp;
                } catch (InstantiationException e) {
                    Logger.logException(e);
                } catch (IllegalAccessException e) {
                    Logger.logException(e);
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } catch (NoSuchMethodException e) {
                    Logger.logException(e);
                } catch (InvocationTargetException e) {
                    Logger.logException(e);
                }
                throw new RuntimeException(String.format("Can not init fragment : %s", clazz));
            }
            return tmp;
        }
    }

    public <T extends BaseFragment> void removeCached(Class<T> clazz) {
        mFragments.remove(clazz.hashCode());
    }

    public void clearAll() {
        mFragments.clear();
    }
}
