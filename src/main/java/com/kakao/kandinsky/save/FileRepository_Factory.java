/*
 * Supplies FileRepository objects for Dagger: get and newInstance each build a fresh repository
 * with the no-argument constructor, while create hands back one shared factory that the nested
 * holder class keeps.
 */
package com.kakao.kandinsky.save;

import dagger.internal.Factory;

public final class FileRepository_Factory implements Factory
{
    public FileRepository_Factory()
    {
    }

    @Override
    public FileRepository get()
    {
        FileRepository repository = FileRepository_Factory.newInstance();
        return repository;
    }

    public static FileRepository_Factory create()
    {
        FileRepository_Factory factory = FileRepository_Factory.InstanceHolder.getInstance();
        return factory;
    }

    public static FileRepository newInstance()
    {
        FileRepository repository = new FileRepository();
        return repository;
    }

    /**
     * The holder's static initializer runs on first use, such as the first getInstance call, so
     * the shared factory is built lazily and only once, under the JVM's class-initialization
     * rules.
     */
    public static final class InstanceHolder
    {
        private static final FileRepository_Factory INSTANCE;

        static
        {
            FileRepository_Factory factory = new FileRepository_Factory();
            INSTANCE = factory;
        }

        private InstanceHolder()
        {
        }

        public static FileRepository_Factory getInstance()
        {
            return FileRepository_Factory.InstanceHolder.INSTANCE;
        }
    }
}
