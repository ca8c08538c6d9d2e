/*
 * Stand-in for the next-gen SDK's RewardItem (shrunk name es2): the reward's type and amount.
 */
package ads_mobile_sdk;

public final class es2 {
    public final String type;
    public final int amount;

    public es2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
