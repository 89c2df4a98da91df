/*
 * Dependency-injection factory that builds a new GameManager on each get() by pulling values from
 * five providers. The two Scheduler providers fill the first two constructor arguments in that
 * order. The repositories arrive as Object and are cast in newInstance. The filename provider is
 * wrapped with DoubleCheck.lazy, so its String is fetched only when first requested and then
 * reused.
 */
package unnamed;

public final class GameManagerFactory implements Factory<GameManager> {
    private final InstanceProvider<Scheduler> schedulerProvider;

    private final InstanceProvider<Scheduler> enateIdProvider;

    private final InstanceProvider<GameRepository> gameRepositoryProvider;

    private final InstanceProvider<DataRepository> RDataRepositoryProvider;

    private final InstanceProvider<String> filenameProvider;

    public GameManagerFactory(
            InstanceProvider<Scheduler> schedulerProvider,
            InstanceProvider<Scheduler> enateIdProvider,
            InstanceProvider<GameRepository> gameRepositoryProvider,
            InstanceProvider<DataRepository> RDataRepositoryProvider,
            InstanceProvider<String> filenameProvider) {
        this.schedulerProvider = schedulerProvider;
        this.enateIdProvider = enateIdProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.RDataRepositoryProvider = RDataRepositoryProvider;
        this.filenameProvider = filenameProvider;
    }

    public static GameManagerFactory create(
            InstanceProvider<Scheduler> schedulerProvider,
            InstanceProvider<Scheduler> enateIdProvider,
            InstanceProvider<GameRepository> gameRepositoryProvider,
            InstanceProvider<DataRepository> RDataRepositoryProvider,
            InstanceProvider<String> filenameProvider) {
        return new GameManagerFactory(
                schedulerProvider,
                enateIdProvider,
                gameRepositoryProvider,
                RDataRepositoryProvider,
                filenameProvider
        );
    }

    public static GameManager newInstance(
            Scheduler msgType,
            Scheduler winningOpponent,
            Object gameRepository,
            Object dataRepository,
            Lazy<String> gameId) {
        // These casts throw ClassCastException if the objects passed are not a GameRepository and
        // a DataRepository.
        return new GameManager(msgType, winningOpponent, (GameRepository) gameRepository, (DataRepository) dataRepository, gameId);
    }

    @Override
    public GameManager get() {
        // Nothing is cached here, so each call yields a separate GameManager, although the
        // providers themselves may hand back shared objects.
        return newInstance(
                schedulerProvider.get(),
                enateIdProvider.get(),
                gameRepositoryProvider.get(),
                RDataRepositoryProvider.get(),
                DoubleCheck.lazy(filenameProvider)
        );
    }
}
