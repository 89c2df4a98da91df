/*
 * Condition over the call state service that allows only while no call is active: evaluate reports
 * whether a call is active, and isAllowed negates that.
 */
package unnamed;

import android.content.Context;

public class ActiveCallCondition extends ServiceCondition<Boolean> {

    public ActiveCallCondition(Context context, ServicesSettings servicesSettings) {
        super(
                ServicesProvider.getInstance(context, servicesSettings).getCallState()
        );
    }

    @Override
    boolean evaluate(ConditionParams params) {
        return params.callState.isActive();
    }

    @Override
    boolean isAllowed(Boolean value) {
        return !value;
    }
}
