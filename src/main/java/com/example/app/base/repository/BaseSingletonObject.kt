package com.example.app.base.repository

/*
    one shared instance per subclass, kept in repoInstantMap
 */
abstract class BaseSingletonObject {

    //to store with the tag key
    companion object{
        //created on first use
        val repoInstantMap : HashMap<String, BaseSingletonObject> by lazy { HashMap() }

        //reified >> type T is available at runtime to look up and create the instance
        inline fun <reified T : BaseSingletonObject> instantiate() : T {
            // Keyed by simple class name without package, so one instance per simple name.
            var instance = repoInstantMap[T::class.java.simpleName] as T?

            if(instance == null) {
                // Needs a public no-argument constructor, else getConstructor throws
                // NoSuchMethodException.
                instance = T::class.java.getConstructor().newInstance()
                repoInstantMap[T::class.java.simpleName] = instance
            }
            return instance!!
        }
    }
}
