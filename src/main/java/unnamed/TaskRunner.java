package unnamed;

public interface TaskRunner extends LifecycleListener {
}
