/*
 * Runs an exercise's workouts one after another as a full-screen bottom sheet: a ready-to-go
 * countdown, then each workout's timed action, then a break before the next one. The exercise
 * arrives through the shared WorkoutTransactionViewModel. The adapter's selected index tracks
 * which workout is current. setupViewWithType switches between states by showing one panel and
 * arming the timer whose callback moves to the next state. Background music and voice guidance
 * follow AppPreferences toggles and the fragment lifecycle. Finishing the last workout opens
 * either a completion sheet or a result sheet, depending on the passed tab.
 */
package com.example.app.ui.detail.bottomsheet

import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentWorkoutDetailActionBinding
import com.example.app.network.exercise.ExerciseData.Exercise
import com.example.app.network.exercise.ExerciseData.Workout
import com.example.app.ui.detail.adapter.WorkoutCountAdapter
import com.example.app.ui.detail.bottomsheet.DetailExerciseBSDF.ExercisePassing
import com.example.app.ui.detail.dialog.DialogIntroduceWorkout
import com.example.app.ui.detail.dialog.DialogSoundOptions
import com.example.app.ui.detail.dialog.DialogWarningPause
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.practice.bottomsheet.ResultPracticeBSDF
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getColorRAsHex
import com.example.app.utils.exts.invisibleBy
import com.example.app.utils.exts.tintImageR
import com.example.app.utils.exts.toHtml
import com.example.app.utils.exts.upperFirstCase
import com.example.app.utils.exts.visibleBy
import java.util.Locale

class WorkoutDetailActionBSDF : BaseFullScreenBSDF<FragmentWorkoutDetailActionBinding>(),
    TextToSpeech.OnInitListener {

    /**
     * Screen states held in currentState. setupViewWithType compares against these to pick the
     * visible panel, and the click listeners use them to decide which timer to act on.
     */
    val STATE_READY_TO_GO = 1
    val STATE_DO_WORKOUT = 2
    val STATE_PAUSE_WORKOUT = 3
    val STATE_BREAK_TIME = 4

    /**
     * Countdown types returned by getCurrentCountdownType. STEP means the workout has a positive
     * repetition count and TIME means it runs only on its duration.
     */
    val COUNTDOWN_TIME = 1
    val COUNTDOWN_STEP = 2

    private var currentExercise: Exercise? = null
    private var listWorkout: List<Workout>? = null
    private var currentWorkout: Workout? = null
    private var textToSpeech: TextToSpeech? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by the back button so the break state keeps the workout it already picked instead of
     * re-reading it from the adapter index. The break state clears it once used.
     */
    private var isBackAction = false
    private var currentState = STATE_READY_TO_GO

    private val workoutCountAdapter by lazy {
        WorkoutCountAdapter(requireContext())
    }
    /**
     * One flag per workout for the progress indicator, with only the first set to true when an
     * exercise loads.
     */
    private val listWorkoutCount = mutableListOf<Boolean>()

    private val userViewModel: UserViewModel by activityViewModels()
    private val workoutTransVM: WorkoutTransactionViewModel by activityViewModels()

    /**
     * Read once on first use and treated as seconds: it is multiplied by 1000 before going to
     * initTime, so a setting of 10 becomes 10000 for both the ready countdown and every break.
     */
    private val currentBreakTimeInt by lazy {
        AppPreferences.breakTimeSetting
    }
    /**
     * Read lazily from the arguments written by newInstance, so it is null if the sheet was built
     * any other way.
     */
    private val exPassing: ExercisePassing? by lazy {
        arguments?.getParcelable(EX_PASSING)
    }

    override fun FragmentWorkoutDetailActionBinding.initView(savedInstanceState: Bundle?) {
        rcvWorkoutCount.run {
            adapter = workoutCountAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Both progress views report their running state through this callback: true shows the
        // pause icon, false shows the play icon.
        customProgressDoWorkOut.onToggleListener = {
            ivWorkoutActionPlay.setImageResource(
                if (it) R.drawable.ic_action_pause_workout else R.drawable.ic_action_play_workout
            )
        }
        customProgressBreakTime.onToggleListener = {
            ivWorkoutActionPlay.setImageResource(
                if (it) R.drawable.ic_action_pause_workout else R.drawable.ic_action_play_workout
            )
        }
        // Created and set to loop here, but only started when onResume calls startAudioBackground.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.play_background)
        mediaPlayer!!.isLooping = true
    }

    override fun FragmentWorkoutDetailActionBinding.setupViewModel() {
        textToSpeech = TextToSpeech(requireContext(), this@WorkoutDetailActionBSDF)
        // Each emitted exercise resets the screen: the first workout becomes current, the ready
        // view is shown, the countdown is armed and the indicator list is rebuilt.
        workoutTransVM.exerciseLiveData.observe(this@WorkoutDetailActionBSDF) { exercise ->
            currentExercise = exercise
            listWorkout = exercise.workouts
            val listWorkout = listWorkout
            if (listWorkout != null && listWorkout.size > 0) {
                currentWorkout = listWorkout[0]
            }
            currentWorkout?.let {
                setupViewWithType(STATE_READY_TO_GO, it)
            }
            // The ready-to-go countdown uses the break-time length, and when it ends the current
            // workout starts in DO_WORKOUT.
            countDownReadyToGo.initTime(currentBreakTimeInt * 1000L) {
                currentWorkout?.let {
                    setupViewWithType(STATE_DO_WORKOUT, it)
                }
            }
            // Clearing first keeps a repeated emission from appending a second set of indicators.
            if (listWorkoutCount.size > 0) listWorkoutCount.clear()

            // For three workouts this builds [true, false, false].
            for (i in 0 until exercise.workouts.size) {
                if (i == 0) listWorkoutCount.add(true)
                else listWorkoutCount.add(false)
            }
            workoutCountAdapter.replaceData(listWorkoutCount)
            setActionStatus()
        }
        workoutTransVM.emitFinishDialogAction(false, true)
        // A true value closes this sheet; false is ignored.
        workoutTransVM.finishingTransaction.observe(this@WorkoutDetailActionBSDF) {
            if (it) dismiss()
        }
    }

    /**
     * With tab "home" this opens WorkoutCompleteBSDF carrying exPassing; any other tab opens
     * ResultPracticeBSDF. It returns silently when exPassing (home case) or the activity is null.
     */
    private fun showCompleteBSDF() {
        if (exPassing?.tab == "home") {
            val dialog = WorkoutCompleteBSDF.newInstance(exPassing ?: return)
            dialog.show(activity?.supportFragmentManager ?: return)
        } else {
            val dialog = ResultPracticeBSDF.newInstance()
            dialog.show(activity?.supportFragmentManager ?: return)
        }
    }

    /**
     * Compares the adapter's selected index with its last index. With three workouts, index 2
     * returns true.
     */
    private fun checkLastWorkout() =
        currentWorkout != null && workoutCountAdapter.getSelectedItem() == workoutCountAdapter.dataList.lastIndex

    /**
     * True only when the current workout sits at position 0 of the list.
     */
    private fun checkFirstWorkout() =
        currentWorkout != null && listWorkout != null && listWorkout?.indexOf(currentWorkout) == 0

    /**
     * Stops and shuts down speech and releases the player. Nulling the player lets
     * startAudioBackground build a new one if it is called again.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Does nothing while music is muted. Otherwise it recreates the player if it was released and
     * starts it only if it is not already playing.
     */
    private fun startAudioBackground() {
        if (!AppPreferences.muteMusic) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.play_background)
                mediaPlayer?.isLooping = true
            }
            mediaPlayer?.run {
                if (!isPlaying) start()
            }
        }
    }

    private fun pauseAudioBackground() {
        mediaPlayer?.run {
            if (isPlaying) pause()
        }
    }

    /**
     * Music pauses here and restarts in onResume, so it plays only while the sheet is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseAudioBackground()
    }

    /**
     * Records the state and shows only its panel. The workout-count row and info icon appear only
     * during DO_WORKOUT.
     */
    private fun setupViewWithType(state: Int, workOut: Workout) {
        currentState = state
        binding.run {
            nsvReadyToGo.invisibleBy(currentState != STATE_READY_TO_GO)
            nsvBreakTime.invisibleBy(currentState != STATE_BREAK_TIME)
            nsvWorkoutAction.invisibleBy(currentState != STATE_DO_WORKOUT)
            rlBottomWorkoutCount.invisibleBy(currentState != STATE_DO_WORKOUT)
            ivWorkoutInfo.visibleBy(currentState == STATE_DO_WORKOUT)
            when (currentState) {
                STATE_READY_TO_GO -> {
                    // Shows the exercise name with its first letter capitalised, the number of
                    // workouts, and the passed workout's thumbnail.
                    currentExercise?.let {
                        tvName.text = it.name.upperFirstCase()
                        tvWorkoutCount.text = getString(R.string.d_workout, it.workouts.size)
                        Glide.with(requireContext())
                            .load(workOut.thumbnail)
                            .into(ivReadyToGo)
                    }
                }
                STATE_BREAK_TIME -> {
                    // Stops any guidance still being spoken so it does not carry into the break.
                    if (textToSpeech?.isSpeaking == true) textToSpeech?.stop()

                    // On the normal path the caller has already advanced the adapter index, so
                    // this reads the next workout. After the back button, currentWorkout is
                    // already set and only the flag is cleared.
                    if (!isBackAction) {
                        currentWorkout = listWorkout?.get(workoutCountAdapter.getSelectedItem())
                    } else isBackAction = false

                    currentWorkout?.let {
                        Glide.with(requireContext())
                            .load(it.thumbnail)
                            .into(ivBreakTime)
                    }
                    customProgressBreakTime.startCountDownSound()
                    // When the break countdown ends, the chosen workout starts.
                    customProgressBreakTime.initTime(currentBreakTimeInt * 1000L) {
                        currentWorkout?.let { workout ->
                            setupViewWithType(STATE_DO_WORKOUT, workout)
                        }
                    }
                }
                STATE_DO_WORKOUT -> {
                    currentWorkout?.let { workOut ->
                        setActionStatus()
                        Glide.with(requireContext())
                            .load(workOut.thumbnail)
                            .into(ivDoWorkout)
                        tvNameLlAction.text = workOut.name.upperFirstCase()
                        speakGuidance(workOut.description)

                        // Workout time is treated as seconds, so 30 becomes 30000.
                        val animTime = (workOut.time * 1000).toLong()
                        customProgressDoWorkOut.run {
                            if (!isRunning) {
                                isRunning = true
                            }
                            startCountDownSound()
                            isStepType = false
                        }
                        ivWorkoutActionPlay.setImageResource(R.drawable.ic_action_pause_workout)
                        // Repetition-based workouts left-align the name and show the target line;
                        // timed workouts centre the name and hide it.
                        tvNameLlAction.gravity = if (getCurrentCountdownType() == COUNTDOWN_STEP) {
                            Gravity.START
                        } else Gravity.CENTER
                        tvTarget.visibleBy(getCurrentCountdownType() == COUNTDOWN_STEP)
                        // Built as HTML: the target label followed by the count in large bold
                        // pink, for example "x12" for a count of 12.
                        tvTarget.text = (getString(R.string.target) +
                                " <big><b><font color=\"${context?.getColorRAsHex(R.color.color_pink)}\">x${workOut.count}</font></b></big>")
                            .toHtml()
                        // When the workout timer ends, the workout is recorded. The last one
                        // then opens the completion screen; any other moves to a break before
                        // the next one.
                        customProgressDoWorkOut.initTime(animTime) {
                            // Finish work
                            currentWorkout?.let {
                                // The finished workout is recorded by id before deciding whether
                                // to complete or move on.
                                userViewModel.createUserWorkout(it.id)
                                if (checkLastWorkout()) {
                                    // Complete workout
                                    showCompleteBSDF()
                                } else {
                                    // Next break time
                                    // The index advances before entering break time, because the
                                    // break state reads the next workout from this index.
                                    workoutCountAdapter.setSelectedItem(workoutCountAdapter.getSelectedItem() + 1)
                                    setupViewWithType(STATE_BREAK_TIME, it)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startAudioBackground()
    }

    /**
     * Speaks only when voice guidance is enabled. QUEUE_FLUSH drops anything still queued, so only
     * the current description is heard.
     */
    private fun speakGuidance(description: String?) {
        if (AppPreferences.onOffVoiceGuidance) {
            textToSpeech?.speak(description, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    private fun getCurrentCountdownType(): Int {
        // A count of 12 gives COUNTDOWN_STEP; a count of 0, a null count or no current workout
        // gives COUNTDOWN_TIME.
        return if (currentWorkout != null && currentWorkout?.count != null && currentWorkout?.count ?: 0 > 0) {
            COUNTDOWN_STEP
        } else COUNTDOWN_TIME
    }

    /**
     * Returning true consumes the back press; the sheet closes only if the user picks quit in the
     * warning dialog.
     */
    override fun onBackPress(): Boolean {
        DialogWarningPause(requireContext(), R.style.MaterialDialogSheet).apply {
            onQuitListener = {
                this@WorkoutDetailActionBSDF.dismiss()
            }
        }.show()
        return true
    }

    override fun FragmentWorkoutDetailActionBinding.initListener() {
        // The on-screen back icon shows the same quit warning as the system back press.
        ivBack.clickNoAnim {
            DialogWarningPause(requireContext(), R.style.MaterialDialogSheet).apply {
                onQuitListener = {
                    this@WorkoutDetailActionBSDF.dismiss()
                }
            }.show()
        }
        ivWorkoutInfo.clickNoAnim {
            DialogIntroduceWorkout(requireContext(), R.style.MaterialDialogSheet).apply {
                currentWorkout?.let {
                    initData(it)
                }
            }.show()
        }
        ivSoundOptions.clickNoAnim {
            // Each listener applies a changed sound option to the running screen at once rather
            // than waiting for the next state change.
            DialogSoundOptions(requireContext(), R.style.MaterialDialogSheet).apply {
                onMusicChangeListener = {
                    if (it) {
                        startAudioBackground()
                    } else pauseAudioBackground()
                }
                onCountdownSoundListener = {
                    if (it) {
                        // Turning countdown sound on resumes it during a workout only for timed
                        // workouts, and during a break always. Turning it off pauses whichever
                        // timer matches the state.
                        if (currentState == STATE_DO_WORKOUT && getCurrentCountdownType() != COUNTDOWN_STEP) {
                            customProgressDoWorkOut.startCountDownSound()
                        } else if (currentState == STATE_BREAK_TIME) {
                            customProgressBreakTime.startCountDownSound()
                        }
                    } else if (currentState == STATE_DO_WORKOUT) {
                        customProgressDoWorkOut.pauseCountDownSound()
                    } else if (currentState == STATE_BREAK_TIME) {
                        customProgressBreakTime.pauseCountDownSound()
                    }
                }
                // Enabling voice guidance speaks the current description only during a workout;
                // disabling it stops speech that is in progress.
                onVoiceGuidanceListener = {
                    if (it) {
                        if (currentState == STATE_DO_WORKOUT) {
                            textToSpeech?.speak(currentWorkout?.description, TextToSpeech.QUEUE_FLUSH, null, null)
                        }
                    } else if (textToSpeech?.isSpeaking == true) {
                        textToSpeech?.stop()
                    }
                }
            }.show()
        }
        // Toggles only the timer for the current state, so it does nothing while the ready
        // countdown runs.
        ivWorkoutActionPlay.clickNoAnim {
            if (currentState == STATE_DO_WORKOUT) {
                customProgressDoWorkOut.toggle()
            } else if (currentState == STATE_BREAK_TIME) {
                customProgressBreakTime.toggle()
            }
        }
        // Pauses a running workout timer, records the current workout, then branches like the
        // timer's own end: complete after the last workout, otherwise advance the index and enter
        // a break.
        ivWorkoutActionNext.clickNoAnim {
            if (customProgressDoWorkOut.isRunning) {
                customProgressDoWorkOut.toggle()
            }
            currentWorkout?.let {
                userViewModel.createUserWorkout(it.id)
            }
            if (checkLastWorkout()) {
                // Complete workout
                showCompleteBSDF()
            } else {
                // Next break time
                workoutCountAdapter.setSelectedItem(workoutCountAdapter.getSelectedItem() + 1)
                currentWorkout?.let {
                    setupViewWithType(STATE_BREAK_TIME, it)
                }
            }
        }
        // Moves the index back one and sets currentWorkout from it directly. isBackAction stops
        // the break state from replacing it. From index 2 this shows a break for workout 1 and
        // then runs workout 1 again.
        ivWorkoutActionBack.clickNoAnim {
            isBackAction = true
            workoutCountAdapter.setSelectedItem(workoutCountAdapter.getSelectedItem() - 1)
            if (customProgressDoWorkOut.isRunning) {
                customProgressDoWorkOut.toggle()
            }
            currentWorkout = listWorkout?.get(workoutCountAdapter.getSelectedItem())
            currentWorkout?.let {
                setupViewWithType(STATE_BREAK_TIME, it)
            }
        }
    }

    /**
     * On the first workout the back icon is greyed and made unclickable; on any other it is blue
     * and clickable.
     */
    private fun setActionStatus() {
        binding.run {
            ivWorkoutActionBack.tintImageR(
                if (checkFirstWorkout()) R.color.color_FFD9D9D9
                else R.color.color_FF2196F3
            )
            ivWorkoutActionBack.isClickable = !checkFirstWorkout()
        }
    }

    /**
     * Called once the speech engine is ready. On success it applies the stored language, or
     * "en_US" when none is stored. Any failure or unsupported language is only logged.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val language = AppPreferences.currentLanguage?.value ?: "en_US"
            val result = textToSpeech!!.setLanguage(Locale(language))

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    companion object {
        const val TAG = "WorkoutDetailActionBSDF"
        private const val EX_PASSING = "ex_passing"

        /**
         * Stores the ExercisePassing under EX_PASSING, where the exPassing property reads it
         * lazily.
         */
        fun newInstance(exercisePassing: ExercisePassing) = WorkoutDetailActionBSDF().apply {
            arguments = bundleOf(
                EX_PASSING to exercisePassing
            )
        }
    }
}
