package com.alteza.common.module.storage.db;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据访问对象的单例工厂
 * <p>
 * Each DAO class has one instance, built on first use through its no-argument constructor (which
 * the DAOs keep private so that they are only reached through here).
 */
public final class DaoFactory {

    private static final Map<Class<?>, Object> daos = new ConcurrentHashMap<>();

    private DaoFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDao(Class<T> daoClass) {
        Object dao = daos.get(daoClass);
        if (dao == null) {
            synchronized (daos) {
                dao = daos.get(daoClass);
                if (dao == null) {
                    dao = newInstance(daoClass);
                    daos.put(daoClass, dao);
                }
            }
        }
        return (T) dao;
    }

    private static <T> T newInstance(Class<T> daoClass) {
        try {
            Constructor<T> constructor = daoClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + daoClass.getName(), e);
        }
    }
}
