package com.example.app.base.repository

import android.content.Context
import androidx.room.Room
import java.lang.reflect.ParameterizedType

/*
    let provide in Base so all the Repository will use to create the database
 */
abstract class RoomRepository<T : BaseRoomDatabase<DAO>, DAO>(
    private val context: Context,
    private val databaseName: String
) {
    /**
     * Opened on first dao access; the subclass must extend RoomRepository<MyDb, MyDao> directly so
     * type argument 0 is the database class.
     */
    private val database: T by lazy {
        createDataBase()
    }

    //very useful when write in called in ...Repository
    val dao: DAO by lazy {
        database.dao()
    }

    companion object {
        //it will store the repositories by class name
        val instanceMap: HashMap<String, RoomRepository<*, *>> by lazy {
            HashMap()
        }

        inline fun <reified T : RoomRepository<*, *>> instantiate(context: Context): T {
            // Keyed by full class name; once cached, a later call's context is ignored.
            var instance = instanceMap[T::class.java.name] as T?
            if (instance == null) {
                // Subclass needs a public constructor taking exactly one Context.
                instance = T::class.java.getConstructor(Context::class.java).newInstance(context)
                instanceMap[T::class.java.name] = instance
            }
            return instance!!
        }

        //mutable create supporting more than one Parameter
        inline fun <reified T : RoomRepository<*, *>> instantiate(
            clazz: Array<Class<*>>,
            params: Array<Any>
        )
                : RoomRepository<*, *> {
            // Returns the base type, so callers cast; params only matter on the first call.
            var instance = instanceMap[T::class.java.name]

            if (instance == null) {
                // clazz must match the constructor's parameter types exactly, e.g.
                // arrayOf(Context::class.java, String::class.java).
                instance = T::class.java.getConstructor(*clazz).newInstance(*params)
                instanceMap[T::class.java.name] = instance!!
            }

            return instance
        }
    }

    /*
        builds the Room database of type T
     */
    internal fun createDataBase(): T {

        //this will extract Room Object
        val parameterizedType = (javaClass.genericSuperclass as ParameterizedType)

        /*
            it will return type of databaseClass
                note: type -> parent type
         */
        val databaseGenericType =
            parameterizedType.actualTypeArguments[0]

        //databaseGeneric -> always index 0
        @Suppress("UNCHECKED_CAST")
        val databaseClass = databaseGenericType as Class<T>

        // allowMainThreadQueries stops Room throwing IllegalStateException when DAO calls run on
        // the main thread.
        return Room.databaseBuilder(
            context,
            databaseClass, databaseName
        ).allowMainThreadQueries().build()
    }
}
