/*
 * Thin wrapper over a RecordDataSource. Lookups by type and subject return a Single passed through
 * Utilities.applySchedulers, while saves go straight to the source.
 */
package unnamed;

public class RemoteDataRepository {
    private RecordDataSource dataSource;

    public RemoteDataRepository(RecordDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public Single<MatchRecord> fetchData(String sType, String subject) {
        return Utilities.applySchedulers(dataSource.find(sType, subject));
    }

    public void saveData(MatchRecord object) {
        dataSource.save(object);
    }
}
