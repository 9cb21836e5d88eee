package com.example.app.base.repository

/*
    one shared instance per subclass, kept in repoInstanceMap
 */
abstract class BaseSingletonObject {

    //to store with the tag key
    companion object{
        //created on first use
        val repoInstanceMap : HashMap<String, BaseSingletonObject> by lazy { HashMap() }

        //reified >> type T is available at runtime to look up and create the instance
        inline fun <reified T : BaseSingletonObject> instantiate() : T {
            // Keyed by simple class name without package, so one instance per simple name.
            var instance = repoInstanceMap[T::class.java.simpleName] as T?

            if(instance == null) {
                // Needs a public no-argument constructor, else getConstructor throws
                // NoSuchMethodException.
                instance = T::class.java.getConstructor().newInstance()
                repoInstanceMap[T::class.java.simpleName] = instance
            }
            return instance!!
        }
    }
}
