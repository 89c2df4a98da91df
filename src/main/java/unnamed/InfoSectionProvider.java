/*
 * Builds the rows of an ad-info section for one network configuration: a tip row, then key-value
 * rows for the adapter and the ad unit id, then the rows the base provider adds. The title comes
 * from a string resource, and the section has no subtitle.
 */
package unnamed;

import android.content.Context;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

import java.util.ArrayList;
import java.util.List;

public class InfoSectionProvider extends BaseInfoProvider {

	public InfoSectionProvider(NetworkConfig networkConfig) {
		super(networkConfig);
	}

	@Override
	public List<ListItem2> createInfoItems(Context context) {
		List<ListItem2> result = new ArrayList<ListItem2>();

		result.add(
				new InfoItem(
						R.drawable.info_icon, R.string.info_tip_message_section));


		String nameKey = context.getString(R.string.ad_network_adapter);
		result.add(new KeyValueItem(nameKey, getConfig().e()));
		String adTitleKey = context.getString(R.string.ad_unid_id_label);
		// The ad unit id value is formatted into the ad_unit_id string resource rather than shown
		// raw.
		String adUnitId = context.getString(R.string.ad_unit_id,
				getConfig().p());
		result.add(new KeyValueItem(adTitleKey, adUnitId));

		// Base rows are appended last, so they always follow this class's own rows.
		result.addAll(super.createInfoItems(context));
		return result;
	}

	@Override
	public String getTitle(Context context) {
		return context.getResources().getString(R.string.ad_info_section);
	}

	@Override
	public String getSubtitle(Context context) {
		return null;
	}
}
