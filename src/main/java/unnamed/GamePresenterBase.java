/*
 * Base presenter that loads a MatchRecord from a remote repository when it subscribes, and saves a
 * freshly built record in the background. subscribe fetches by the presenter key and the view key;
 * a non-null result becomes the value and is shown on the view. saveValue hands storeValue to
 * AsyncTask, and storeValue writes the record that the subclass builds in createValue. Because
 * subscribe reads the key, setKey has to run before subscribe.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

public abstract class GamePresenterBase<T extends GameView> extends BasePresenter<T> implements GamePresenter {
    protected String key;
    protected boolean enabled;
    protected RemoteDataRepository repository;
    protected MatchRecord value;

    /**
     * Called on a background thread each time saveValue runs, so a new record is built for every
     * save.
     */
    protected abstract MatchRecord createValue();

    public GamePresenterBase(T view, RemoteDataRepository repository) {
        super(view);
        this.repository = repository;
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public void saveValue() {
        // AsyncTask.execute uses the default serial executor, so saves run one after another off
        // the main thread.
        AsyncTask.execute(() -> {
            this.storeValue();
        });
    }

    @Override
    public MatchRecord getValue() {
        return this.value;
    }

    public void setValue(MatchRecord value) {
        this.value = value;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    private void onValueFetched(MatchRecord value) throws Exception {
        Log.d("BaseGamePresenter", "value fetched");
        // A null result only logs; the current value and the view stay unchanged.
        if (value == null) {
            Log.d("BaseGamePresenter", "progress null");
        } else {
            setValue(value);
            ((GameView) this.view).showValue(value);
        }
    }

    private void storeValue() {
        this.repository.saveData(createValue());
    }

    @Override
    public void subscribe() {
        super.subscribe();
        Log.d("BaseGamePresenter", getKey() + "\n" + ((GameView) this.view).getKey());
        // Both keys are read at this moment, and the returned subscription is kept in disposables.
        this.disposables.a(this.repository.fetchData(getKey(), ((GameView) this.view).getKey()).k(value -> onValueFetched(value)));
    }
}
