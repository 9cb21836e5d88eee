/*
 * Wraps the plan endpoints of the service in suspend functions that run each call through
 * ResultWrapper and return its result or a value taken from it. The plan list is cached in a
 * shared LiveData: getAllMyPlans fills it, and createMyPlan and deletePlan change that cached list
 * in place and post it again. Editing plans and the calls on a plan's workouts return their
 * results without touching the cache.
 */
package com.example.app.network.plan

import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.ResultWrapper
import com.example.app.network.exercise.ExerciseData
import com.example.app.network.plan.entity.MyPlanCreatorResult
import com.example.app.network.plan.entity.MyPlanData
import com.example.app.network.plan.entity.WorkoutsOfPlanData
import com.example.app.utils.Constant
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class MyPlanRepository : RetrofitRepository<MyPlanService>() {

    /**
     * Shared cached plan list; it stays null until the first successful fetch.
     */
    val allMyPlanLiveData by lazy { MutableLiveData<MyPlanData>() }

    override val baseUrl: String get() {
        return Constant.BASE_URL_MY_PLAN
    }

    suspend fun getAllMyPlans(forceRefresh: Boolean = false) {
        // The list is fetched once and then served from the cached value; only forceRefresh
        // makes it fetch again.
        if (allMyPlanLiveData.value != null && !forceRefresh) {
            return
        } else {
            val result = ResultWrapper {
                service.getAllMyPlan(AppPreferences.appId)
            }.execute()
            // A failed fetch keeps the cached list.
            allMyPlanLiveData.postValue(result.value ?: allMyPlanLiveData.value)
        }
    }

    suspend fun createMyPlan(planName: String): MyPlanCreatorResult? {
        val result = ResultWrapper {
            val data =
                hashMapOf<String, String>("name" to planName, "app_id" to AppPreferences.appId)
            service.createMyPlan(
                data
            )
        }.execute()
        val myPlanData = result.value
        val old = allMyPlanLiveData.value
        // With nothing cached yet, a full fetch loads the list instead of appending; otherwise the
        // new plan is added to the cached list and the same instance is posted again. A failed
        // create or an empty result leaves the cache as it was.
        if (old == null) {
            getAllMyPlans()
        } else {
            myPlanData?.result?.let {
                old.results.add(it)
                allMyPlanLiveData.postValue(old)
            }
        }
        return myPlanData
    }

    suspend fun editMyPlan(
        planId: Int,
        name: String,
        appId: String
    ): ResultWrapper<MyPlanData>.Result<MyPlanData> {
        // Unlike create, this uses the appId passed in and does not update the cached list, so
        // callers must refresh it themselves.
        return ResultWrapper {
            val data =
                hashMapOf<String, String>("name" to name, "app_id" to appId)
            service.editPlan(planId, data)
        }.execute()

    }

    suspend fun deletePlan(planId: Int): MyPlanData? {
        val result = ResultWrapper {
            service.deletePlan(planId)
        }.execute()
        val old = allMyPlanLiveData.value
        // The cached list is changed in place only when the server deleted the plan, and that same
        // instance is posted and returned, so a failed delete brings the row back.
        if (result.error == null) old?.results?.removeIf {
            it.id == planId
        }
        // The list is posted even after a failed delete, so observers get the unchanged list
        // again; nothing is posted or returned when no list was cached.
        old?.let { allMyPlanLiveData.postValue(it) }

        return old
    }

    suspend fun getAllWorkoutsOfPlan(planId: Int): ResultWrapper<WorkoutsOfPlanData>.Result<WorkoutsOfPlanData> {
        return ResultWrapper {
            service.getAllWorkoutOfPlan(planId)
        }.execute()
    }

    suspend fun addWorkoutToPlan(
        planId: Int,
        workoutId: Int
    ): ExerciseData.Workout? {
        val result = ResultWrapper {
            // Both ids are sent as strings; the function returns null when the call fails or the
            // response has no workout.
            service.addWorkoutToPlan(
                mapOf("plan_id" to planId.toString(), "workout_id" to workoutId.toString())
            )
        }.execute()

        return result.value?.workout
    }

    suspend fun removeWorkoutOfPlan(
        planId: Int,
        workoutId: Int,
    ): ResultWrapper<String>.Result<String> {
        return ResultWrapper {
            service.removeWorkoutOfPlan(planId, workoutId)
        }.execute()
    }

    suspend fun sortWorkoutOfPlan(planId: Int, ids: List<Int>): ResultWrapper<JsonElement>.Result<JsonElement> {
        // For planId 7 and ids [3, 1], the body is {"plan_id":7,"sort_order":[3,1]}, so the order
        // of ids is the new order.
        val sortData = JsonObject()
            .apply {
                addProperty("plan_id", planId)
                add("sort_order", JsonArray().apply {
                    ids.forEach {
                        add(it)
                    }
                })
            }
        return ResultWrapper {
            service.sortWorkoutsOfPlan(sortData)
        }.execute()
    }

    inner class SortPoster(
        @SerializedName("plan_id")
        val plan_id: Int, @SerializedName("sort_oder")
        val sort_oder: List<Int>
    )
}
