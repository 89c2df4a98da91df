package unnamed;

import com.zalnobex.videous.activities.call.CallContract;

/**
 * Declares no members of its own beyond those of the call screens' presenter contract.
 */
public interface ScopedMarker extends CallContract.Presenter {}
