/*
 * Runs scene transitions on a ViewGroup in two phases. beginTransition pauses transitions already
 * running on that root, captures values with a clone of the given or default transition, and
 * registers a listener. On the next pre-draw the listener captures again, records the clone in a
 * per-thread map of running transitions, resumes the paused ones and plays the clone. pendingRoots
 * blocks a second begin on the same root until that pre-draw or a detach. A detach drops the
 * pending run and resumes the paused transitions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionManager2 {

    /**
     * Used whenever beginTransition gets null; it is only cloned, never played directly.
     */
    private static SceneTransition defaultTransition = new AutoSceneTransition();

    /**
     * Each thread has its own map from scene root to running transitions, held weakly and
     * recreated by getRunningTransitions once it has been cleared.
     */
    private static ThreadLocal<WeakReference<androidx.collection.a<ViewGroup, ArrayList<SceneTransition>>>> runningTransitions = new ThreadLocal<>();

    /**
     * Shared across threads, unlike the running-transition map; holds roots whose begun transition
     * has not yet reached its pre-draw.
     */
    static ArrayList<ViewGroup> pendingRoots = new ArrayList<>();

    public static void beginTransition(final ViewGroup sceneRoot, SceneTransition transition) {

        // The call is ignored when the root is already pending or the second condition fails. So
        // two calls on one root before a frame start one transition, and the later call's
        // transition is dropped.
        if (!pendingRoots.contains(sceneRoot) && androidx.core.view.d.V(sceneRoot)) {

            pendingRoots.add(sceneRoot);

            if (transition == null) {
                transition = defaultTransition;
            }
            // Only the clone receives captured values and listeners here; the argument itself is
            // not touched after cloning.
            final SceneTransition transitionClone = transition.clone();
            startTransition(sceneRoot, transitionClone);
            // Must follow startTransition, which reads the current scene so it can call exit on it
            // before it is cleared here.
            SceneHolder.setCurrentScene(sceneRoot, null);

            addListeners(sceneRoot, transitionClone);

        }
    }

    static androidx.collection.a<ViewGroup, ArrayList<SceneTransition>> getRunningTransitions() {
        WeakReference<androidx.collection.a<ViewGroup, ArrayList<SceneTransition>>> runningTransitions =
                TransitionManager2.runningTransitions.get();
        androidx.collection.a<ViewGroup, ArrayList<SceneTransition>> transitions =
                runningTransitions != null ? runningTransitions.get() : null;
        // Creates and stores a fresh map when none exists yet or the weak reference was cleared,
        // so callers always get a non-null map.
        if (transitions == null) {
            transitions = new androidx.collection.a<>();
            runningTransitions = new WeakReference<>(transitions);
            TransitionManager2.runningTransitions.set(runningTransitions);
        }
        return transitions;
    }

    private static void addListeners(ViewGroup sceneRoot, SceneTransition transition) {
        if (transition == null || sceneRoot == null) {
            return;
        }
        TransitionListener listener = new TransitionListener(transition, sceneRoot);
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    private static void startTransition(ViewGroup sceneRoot, SceneTransition transition) {
        final androidx.collection.a<ViewGroup, ArrayList<SceneTransition>> runningTransitions = getRunningTransitions();

        final ArrayList<SceneTransition> previousRuns = runningTransitions.get(sceneRoot);

        // Transitions already running on this root are paused while values are captured, then
        // resumed in onPreDraw or on detach.
        if (previousRuns != null && previousRuns.size() > 0) {

            for (final SceneTransition runningTransition : previousRuns) {

                runningTransition.pause(sceneRoot);


            }
        }

        if (transition != null) {
            // Captures with true here and with false in onPreDraw, that is, before and after the
            // change to the root.
            transition.captureValues(sceneRoot, true);
        }

        final SceneHolder scene = SceneHolder.getCurrentScene(sceneRoot);
        if (scene != null) {
            scene.exit();
        }
    }

    private static class TransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

        SceneTransition transition;

        ViewGroup sceneRoot;

        TransitionListener(SceneTransition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Both listeners are removed together, so whichever fires first keeps the other from
         * acting later.
         */
        private void removeListeners() {

            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }


        @Override
        public boolean onPreDraw() {

            removeListeners();

            // If a detach already took the root out of pendingRoots, nothing is played, and
            // returning true still lets the frame draw.
            if (!pendingRoots.remove(sceneRoot)) {

                return true;
            }

            final androidx.collection.a<ViewGroup, ArrayList<SceneTransition>> runningTransitions =
                    getRunningTransitions();


            ArrayList<SceneTransition> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<SceneTransition> previousTransitions = null;

            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // The copy is taken before the new transition is added, so only the earlier,
                // paused transitions are resumed below.
                previousTransitions = new ArrayList<>(currentTransitions);
            }

            currentTransitions.add(transition);
            // Removes the finished transition from the root's list in the map captured above, so
            // later begins on this root no longer pause it.
            transition.addListener(new SceneTransitionListener() {
                @Override
                public void onTransitionEnd(SceneTransition transition) {
                    ArrayList<SceneTransition> currentTransitions = runningTransitions.get(sceneRoot);
                    currentTransitions.remove(transition);
                    transition.removeListener(this);
                }
            });
            transition.captureValues(sceneRoot, false);

            if (previousTransitions != null) {
                for (SceneTransition previousTransition : previousTransitions) {
                    previousTransition.resume(sceneRoot);
                }
            }
            transition.play(sceneRoot);

            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

            removeListeners();
            // Taking the root out of pendingRoots lets a later beginTransition on this root run
            // again.
            pendingRoots.remove(sceneRoot);

            final ArrayList<SceneTransition> currentTransitions = getRunningTransitions().get(sceneRoot);

            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (final SceneTransition currentTransition : currentTransitions) {
                    // Paused transitions are resumed so that a cancelled run does not leave them
                    // stuck.
                    currentTransition.resume(sceneRoot);
                }
            }

            // The clone's captured values are dropped because it will never play.
            transition.clearValues(true);
        }
    }
}
