/*
 * Shows one exercise as a bottom sheet: the ExercisePassing read from the arguments supplies the
 * id that ExerciseViewModel fetches, and each result fills the workout list and the header. The
 * tab value in that object decides whether the header shows level icons and the description, or a
 * level line under the time. Tapping start shows a loading dialog, waits, builds an interstitial
 * ad and loads it. Every path out of the ad leads to openWorkoutDetailActionBSDF, which opens the
 * next sheet and hands the exercise to the activity-scoped WorkoutTransactionViewModel. When that
 * view model's finishingTransaction emits true, this sheet dismisses itself.
 */
package com.example.app.ui.detail.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.Glide
import com.example.app.App
import com.example.app.R
import com.example.app.base.component.BaseBSDFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentDetailExerciseBinding
import com.example.app.network.exercise.ExerciseData
import com.example.app.ui.commons.viewmodel.ExerciseViewModel
import com.example.app.ui.detail.adapter.ListWorkoutDetailAdapter
import com.example.app.ui.detail.dialog.DialogIntroduceWorkout
import com.example.app.ui.detail.dialog.DialogLoadingAds
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.launchMain
import com.example.app.utils.exts.upperFirstCase
import com.example.app.utils.exts.visible
import com.example.app.utils.exts.visibleBy
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

class DetailExerciseBSDF : BaseBSDFragment<FragmentDetailExerciseBinding>() {

  /**
   * Built in initView; it stays visible from the start tap until openWorkoutDetailActionBSDF
   * dismisses it.
   */
  var dialogLoadingAds: DialogLoadingAds? = null
  var interstitialAd: MaxInterstitialAd? = null

  /**
   * Read once from the arguments; it is null if the fragment was built without newInstance.
   */
  private val exercisePassing by lazy {
    arguments?.getParcelable<ExercisePassing>(EX_PASSING)
  }
  private val exerciseVM by viewModels<ExerciseViewModel>()
  /**
   * Scoped to the activity, so other fragments of the same activity share this instance and its
   * finishing signal.
   */
  private val workoutTransVM by activityViewModels<WorkoutTransactionViewModel>()

  /**
   * Lazy because requireContext only works once the fragment is attached.
   */
  private val listWorkoutDetailAdapter by lazy { ListWorkoutDetailAdapter(requireContext()) }

  override fun FragmentDetailExerciseBinding.initView(savedInstanceState: Bundle?) {

    rcvWorkoutDetail.apply {
      adapter = listWorkoutDetailAdapter.apply {
        // Each tap builds a new dialog and passes it the adapter's full list, the tapped position
        // and the item count.
        this.setOnItemClick { _, position ->
          val introWorkoutDia = DialogIntroduceWorkout(
            requireContext(),
            R.style.MaterialDialogSheet
          )
          introWorkoutDia.initData(
            listWorkoutDetailAdapter.dataList,
            position,
            listWorkoutDetailAdapter.itemCount
          )
          introWorkoutDia.show()
        }
      }
      layoutManager = LinearLayoutManager(context)
    }
    dialogLoadingAds = DialogLoadingAds(requireContext(), R.style.MaterialDialogSheet)
  }

  /**
   * Returns the stored screen height, so the sheet opens at that full height.
   */
  override fun getDefaultDialogHeight(): Int {
    return AppPreferences.screenHeight
  }

  override fun FragmentDetailExerciseBinding.setupViewModel() {

    exerciseVM.exercisesLiveData.observe(this@DetailExerciseBSDF) {
      it?.let { exerciseData ->
        listWorkoutDetailAdapter.replaceData(exerciseData.exercise.workouts)
        setHeader(exerciseData.exercise)
        // Set again on every emission, so the listener always captures the latest exercise data.
        extStart.clickNoAnim {
          dialogLoadingAds?.apply {
            // Guards against showing the same dialog twice on repeated taps.
            if (!this.isShowing) {
              this.show()
            }
          }
          // The loading dialog shows for 2 s, waited on the main thread without blocking it.
          lifecycleScope.launchMain {
            delay(2000)
            // Must run before loadAd, since interstitialAd is dereferenced with !! on the next
            // line.
            initInterstitialAd(exerciseData)
            interstitialAd!!.loadAd()
          }
        }
      }
    }

    // Without arguments, nothing is fetched and no finish observer is attached.
    exercisePassing?.let { exercisePassing ->
      exerciseVM.getDetailExercise(exercisePassing.exID)
      workoutTransVM.emitFinishDialogAction(false, true)
      // A true value from the shared view model closes this sheet.
      workoutTransVM.finishingTransaction.observe(this@DetailExerciseBSDF) {
        if (it) {
          dismiss()
        }
      }
    }
  }

  /**
   * Reached when a loaded ad is not ready, when a shown ad is hidden, when display fails, and on
   * the third load failure.
   */
  private fun openWorkoutDetailActionBSDF(exerciseData: ExerciseData) {
    dialogLoadingAds?.apply {
      if (isShowing) {
        this.dismiss()
      }
    }
    App.firebaseAnalytics.logEvent("Start", null)
    // The loading dialog is already dismissed and the event already logged when this returns
    // early.
    if (exercisePassing == null) return
    // The next sheet is shown through childFragmentManager, so it belongs to this fragment.
    WorkoutDetailActionBSDF.newInstance(exercisePassing!!)
      .show(childFragmentManager)
    workoutTransVM.selectExerciseLiveData(exerciseData.exercise)
  }

  private fun setHeader(exercise: ExerciseData.Exercise) {
        binding.extWorkoutName.text = exercise.name.upperFirstCase()

        binding.extDesc.text = exercise.description.upperFirstCase()
        context?.let {
            Glide.with(it)
                .load(exercise.thumbnail)
                .into(binding.imgBackground)
        }
    // Only the "home" tab shows the three level icons and the description; other tabs hide them.
    val isHome = exercisePassing?.tab == "home"
        binding.ivLevel1.visibleBy(isHome)
        binding.ivLevel2.visibleBy(isHome)
        binding.ivLevel3.visibleBy(isHome)
        binding.extDesc.visibleBy(isHome)
    if (isHome) {
      // One filled icon per difficulty level
      when (exercise.level) {
            // For example, level 2 fills icons one and two and leaves icon three unfilled; a level
            // outside 0 to 3 leaves the images unchanged.
            0 -> {
                binding.ivLevel1.setImageResource(R.drawable.ic_level_feature)
                binding.ivLevel2.setImageResource(R.drawable.ic_level_feature)
                binding.ivLevel3.setImageResource(R.drawable.ic_level_feature)
            }
            1 -> {
                binding.ivLevel1.setImageResource(R.drawable.ic_level_present)
                binding.ivLevel2.setImageResource(R.drawable.ic_level_feature)
                binding.ivLevel3.setImageResource(R.drawable.ic_level_feature)
            }
            2 -> {
                binding.ivLevel1.setImageResource(R.drawable.ic_level_present)
                binding.ivLevel2.setImageResource(R.drawable.ic_level_present)
                binding.ivLevel3.setImageResource(R.drawable.ic_level_feature)
            }
            3 -> {
                binding.ivLevel1.setImageResource(R.drawable.ic_level_present)
                binding.ivLevel2.setImageResource(R.drawable.ic_level_present)
                binding.ivLevel3.setImageResource(R.drawable.ic_level_present)
            }
        }
    }

    binding.extWorkoutCount.text = getString(R.string.d_workout, exercise.workouts.size)
    // Only the "practice" tab appends a second line with the level label to the estimated time.
    binding.extEstTime.text =
      getString(R.string.estimated_time, exercise.estimatedTime).plus(
        if (exercisePassing?.tab == "practice") {
          "\n".plus(getString(R.string.level, getString(exercise.levelLabel)))
        } else ""
      )
    binding.cstHeader.visible()
  }

  override fun FragmentDetailExerciseBinding.initListener() {
    ivBack.clickNoAnim {
      this@DetailExerciseBSDF.dismiss()
    }
  }

  fun initInterstitialAd(exerciseData: ExerciseData) {
    // The ad of an earlier tap is released, and the new one gets its own retries.
    interstitialAd?.destroy()
    retryAttempt = 0
    interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", requireActivity());
    interstitialAd!!.setListener(object : MaxAdListener {
      // A ready ad is shown, and the flow continues later in onAdHidden; otherwise it continues at
      // once.
      override fun onAdLoaded(ad: MaxAd) {
        interstitialAd?.apply {
          if (isReady) {
            showAd()
            return
          }
        }
        openWorkoutDetailActionBSDF(exerciseData)
      }

      override fun onAdHidden(ad: MaxAd) {
        openWorkoutDetailActionBSDF(exerciseData)
      }

      override fun onAdClicked(ad: MaxAd) {
        App.firebaseAnalytics.logEvent("Clickstartinter", null)
      }

      override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Retry a few times before continuing without the ad
        retryAttempt++;
        if (retryAttempt < 3) {

          // The retry is posted on the main looper's handler.
          Handler(Looper.getMainLooper()).postDelayed({ interstitialAd!!.loadAd() }, 300L)
        } else {
          openWorkoutDetailActionBSDF(exerciseData)
        }
      }

      override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        openWorkoutDetailActionBSDF(exerciseData)
      }

      override fun onAdDisplayed(ad: MaxAd) {}

    })
  }

  /**
   * Counts failed loads of the current ad object and is reset to 0 in initInterstitialAd.
   */
  private var retryAttempt: Int = 0


  override fun onDestroy() {
    // Releases the ad so its listener no longer calls back into this destroyed fragment.
    interstitialAd?.destroy()
    super.onDestroy()
  }

  companion object {
    const val TAG = "DetailWorkoutBSDF"
    private const val EX_PASSING = "ex_passing"
    /**
     * Puts the data under EX_PASSING, which exercisePassing reads back.
     */
    fun newInstance(data: ExercisePassing): DetailExerciseBSDF {
      val bsdf = DetailExerciseBSDF()
      bsdf.arguments = bundleOf(EX_PASSING to data)
      return bsdf
    }
  }

  @Parcelize
  class ExercisePassing(val tab: String, val exID: Int) : Parcelable
}
