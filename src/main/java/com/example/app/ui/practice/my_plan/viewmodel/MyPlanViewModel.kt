/*
 * Holds the state for a screen of user workout plans: the plan list from the repository, the
 * selected plan, and the workouts of one plan. Plan and workout changes run through launchIO on
 * viewModelScope and are forwarded to one repository shared through a map keyed by class name.
 * Fetched workouts go into workoutsOfPlanLD, and the mediator set up in init turns them into an id
 * lookup map and into workoutsOfPlan.
 */
package com.example.app.ui.practice.my_plan.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.exercise.ExerciseData.Workout
import com.example.app.network.plan.MyPlanRepository
import com.example.app.network.plan.entity.MyPlanData
import com.example.app.utils.exts.launchIO

class MyPlanViewModel(application: Application): BaseViewModel(application) {
    // Shared repository instance, created and cached on first use
    private val myPlanRepository: MyPlanRepository by lazy {
        // Reflection needs a public no-argument constructor, and the new instance is stored so
        // later view models reuse it.
        RetrofitRepository.repoInstanceMap.getOrElse(MyPlanRepository::class.java.simpleName) {
            MyPlanRepository::class.java.getConstructor().newInstance().let {
                RetrofitRepository.repoInstanceMap[MyPlanRepository::class.java.simpleName] = it
                it
            }
        } as MyPlanRepository
    }

    val allMyPlanLiveData: LiveData<MyPlanData> by lazy {
        myPlanRepository.allMyPlanLiveData
    }


    val selectedMyPlanLiveData: MutableLiveData<MyPlanData.Result> by lazy {
        MutableLiveData()
    }

    /**
     * Workout id mapped to true, so a key check tells whether a workout is in the plan.
     */
    val workoutsPlansMap: MutableLiveData<HashMap<Int, Boolean>> by lazy {
        MutableLiveData(HashMap())
    }

    val workoutsOfPlanLD: MutableLiveData<List<Workout>> by lazy {
        MutableLiveData()
    }

    val workoutsOfPlan: MediatorLiveData<List<Workout>> by lazy {
        MediatorLiveData()
    }

    init {
        // MediatorLiveData observes its sources only while workoutsOfPlan itself has an active
        // observer.
        workoutsOfPlan.addSource(workoutsOfPlanLD) { list ->
            val map = workoutsPlansMap.value
            // Clearing first drops ids no longer in the plan, e.g. list ids [3, 7] give {3=true,
            // 7=true}.
            map?.clear()
            map?.putAll(list.map { it.id to true })
            workoutsPlansMap.postValue(map)
            workoutsOfPlan.postValue(list)
        }
    }

    fun selectMyPlan(plan: MyPlanData.Result) {
        this.selectedMyPlanLiveData.postValue(plan)
    }


    fun getAllMyPlan() = launchIO(viewModelScope) {
        myPlanRepository.getAllMyPlans()
    }

    fun createMyPlan(name: String) = launchIO(viewModelScope) {
        myPlanRepository.createMyPlan(name)
    }

    fun editMyPlan(planID: Int, planName: String) = launchIO(viewModelScope) {
        myPlanRepository.editMyPlan(planID, planName, AppPreferences.appId)
    }

    fun deleteMyPlan(planID: Int) = launchIO(viewModelScope) {
        myPlanRepository.deletePlan(planID)
    }

    fun getAllMyWorkoutsOfPlan(planID: Int) = launchIO(viewModelScope) {
        // Uses the returned LiveData's current value at once and posts an empty list when it is
        // null.
        workoutsOfPlanLD.postValue(myPlanRepository.getAllWorkoutsOfPlan(planID).value?.workouts ?: arrayListOf())
    }

    fun addWorkoutToPlan(planId: Int, workoutId: Int) = launchIO(viewModelScope) {
        myPlanRepository.addWorkoutToPlan(planId, workoutId)
    }

    fun removeWorkoutOfPlan(planId: Int, workoutId: Int) = launchIO(viewModelScope) {
        myPlanRepository.removeWorkoutOfPlan(planId, workoutId)
    }

    /**
     * Defaults are read when the call is made, from the selected plan and the last fetched list.
     */
    fun sortWorkoutOfPlan(planID: Int? = selectedMyPlanLiveData.value?.id,
                          workouts: List<Workout> = workoutsOfPlanLD.value ?: arrayListOf()
    ) = launchIO(viewModelScope) {
        if (planID == null) return@launchIO
        // Id order follows list order, e.g. workouts 7 then 3 give [7, 3].
        val sortedIds = workouts.map { it.id }.toMutableList()
        myPlanRepository.sortWorkoutOfPlan(
            planID, sortedIds
        )
    }
}
