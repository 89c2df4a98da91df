/*
 * Bundles a URL, a data-source string and a match string; only the constructor sets them, and the
 * getters read them back.
 */
package app.ads;

public class ScrapingEntry {
    private String url;
    private String dataSource;
    private String matchString;

    public ScrapingEntry(String url, String dataSource, String matchString) {
        this.url = url;
        this.dataSource = dataSource;
        this.matchString = matchString;
    }

    public String getUrl() {
        return url;
    }

    public String getMatchString() {
        return matchString;
    }

    @Override
    public String toString() {
        // The label reads "ScrappingEntry", and the trailing newline puts each entry on its own
        // line when several are concatenated.
        return "ScrappingEntry { url = '" + url + "', " + "dataSource = '" + dataSource + "', " + "matchString = '" + matchString + "'" + "}\n";
    }

    public String getDataSource() {
        return dataSource;
    }
}
