/*
 * Immutable snapshot of credit-related state: a balance, two lists each with page, has-more and
 * loading-more fields, overall loading and adding flags, messages, and payment fields. Changes go
 * through copy, which builds a new instance taking each field either from an existing state or
 * from its argument according to a bit mask. equals, hashCode and toString cover all 21 fields in
 * declaration order. A new field must therefore be added to the constructor, to copy with the next
 * mask bit, and to all three of those methods.
 */
package unnamed;

import com.teldaren.app.data.models.PaymentConfigResponse;

import java.util.ArrayList;
import java.util.List;

public final class CreditUiState {
    public final int balanceCents;
    /**
     * equals calls this field's equals method directly, so a null value here makes equals throw
     * NullPointerException.
     */
    public final String balanceFormatted;
    /**
     * Must be non-null; the constructor dereferences it, and the same rule holds for transactions
     * and creditPacks.
     */
    public final List usage;
    public final int usagePage;
    public final boolean usageHasMore;
    public final boolean isLoadingMoreUsage;
    public final List transactions;
    public final int transactionsPage;
    public final boolean transactionsHasMore;
    public final boolean isLoadingMoreTransactions;
    public final boolean isLoading;
    public final boolean isAddingCredit;
    public final String addCreditSuccess;
    public final String error;
    public final boolean iapAvailable;
    // Stripe state
    public final PaymentConfigResponse paymentConfig;
    public final List creditPacks;
    public final String stripeClientSecret;
    public final String stripePublishableKey;
    public final String invoiceHtml;
    public final CollectOnState stripePaymentResult;

    public CreditUiState(int balanceCents, String balanceFormatted, List usage, int usagePage, boolean usageHasMore,
            boolean isLoadingMoreUsage, List transactions, int transactionsPage, boolean transactionsHasMore,
            boolean isLoadingMoreTransactions, boolean isLoading, boolean isAddingCredit, String addCreditSuccess,
            String error, boolean iapAvailable, PaymentConfigResponse paymentConfig, List creditPacks,
            String stripeClientSecret, String stripePublishableKey, String invoiceHtml,
            CollectOnState stripePaymentResult) {
        // getClass() serves as a null check, so a null list throws NullPointerException here;
        // every other reference field may be null at construction.
        usage.getClass();
        transactions.getClass();
        creditPacks.getClass();
        this.balanceCents = balanceCents;
        this.balanceFormatted = balanceFormatted;
        this.usage = usage;
        this.usagePage = usagePage;
        this.usageHasMore = usageHasMore;
        this.isLoadingMoreUsage = isLoadingMoreUsage;
        this.transactions = transactions;
        this.transactionsPage = transactionsPage;
        this.transactionsHasMore = transactionsHasMore;
        this.isLoadingMoreTransactions = isLoadingMoreTransactions;
        this.isLoading = isLoading;
        this.isAddingCredit = isAddingCredit;
        this.addCreditSuccess = addCreditSuccess;
        this.error = error;
        this.iapAvailable = iapAvailable;
        this.paymentConfig = paymentConfig;
        this.creditPacks = creditPacks;
        this.stripeClientSecret = stripeClientSecret;
        this.stripePublishableKey = stripePublishableKey;
        this.invoiceHtml = invoiceHtml;
        this.stripePaymentResult = stripePaymentResult;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the given argument.
    public static CreditUiState copy(CreditUiState state, int balanceCents, String balanceFormatted, List usage,
            int usagePage, boolean usageHasMore, boolean isLoadingMoreUsage, List transactions, int transactionsPage,
            boolean transactionsHasMore, boolean isLoadingMoreTransactions, boolean isLoading, boolean isAddingCredit,
            String addCreditSuccess, String error, boolean iapAvailable, PaymentConfigResponse paymentConfig,
            ArrayList creditPacks, String stripeClientSecret, String stripePublishableKey, String invoiceHtml,
            CollectOnState stripePaymentResult, int mask) {
        // Bit positions follow field order: bit 0 (1) is balanceCents, bit 10 (0x400) is isLoading
        // and bit 20 (0x100000) is stripePaymentResult. To change only error, pass all 21 bits
        // except 0x2000, which is 0x1FDFFF; a mask of 0 takes every argument.
        int newBalanceCents = (mask & 1) != 0 ? state.balanceCents : balanceCents;
        String newBalanceFormatted = (mask & 2) != 0 ? state.balanceFormatted : balanceFormatted;
        List newUsage;
        if ((mask & 4) != 0) {
            newUsage = state.usage;
        } else {
            newUsage = usage;
        }
        int newUsagePage = (mask & 8) != 0 ? state.usagePage : usagePage;
        boolean newUsageHasMore = (mask & 0x10) != 0 ? state.usageHasMore : usageHasMore;
        boolean newIsLoadingMoreUsage = (mask & 0x20) != 0 ? state.isLoadingMoreUsage : isLoadingMoreUsage;
        List newTransactions;
        if ((mask & 0x40) != 0) {
            newTransactions = state.transactions;
        } else {
            newTransactions = transactions;
        }
        int newTransactionsPage = (mask & 0x80) != 0 ? state.transactionsPage : transactionsPage;
        boolean newTransactionsHasMore = (mask & 0x100) != 0 ? state.transactionsHasMore : transactionsHasMore;
        boolean newIsLoadingMoreTransactions = (mask & 0x200) != 0 ? state.isLoadingMoreTransactions
                : isLoadingMoreTransactions;
        boolean newIsLoading = (mask & 0x400) != 0 ? state.isLoading : isLoading;
        boolean newIsAddingCredit = (mask & 0x800) != 0 ? state.isAddingCredit : isAddingCredit;
        String newAddCreditSuccess = (mask & 0x1000) != 0 ? state.addCreditSuccess : addCreditSuccess;
        String newError = (mask & 0x2000) != 0 ? state.error : error;
        boolean newIapAvailable = (mask & 0x4000) != 0 ? state.iapAvailable : iapAvailable;
        PaymentConfigResponse newPaymentConfig = (mask & 0x8000) != 0 ? state.paymentConfig : paymentConfig;
        // creditPacks arrives typed as ArrayList but is stored as a List.
        List newCreditPacks = (mask & 0x10000) != 0 ? state.creditPacks : creditPacks;
        String newStripeClientSecret = (mask & 0x20000) != 0 ? state.stripeClientSecret : stripeClientSecret;
        String newStripePublishableKey = (mask & 0x40000) != 0 ? state.stripePublishableKey : stripePublishableKey;
        String newInvoiceHtml = (mask & 0x80000) != 0 ? state.invoiceHtml : invoiceHtml;
        CollectOnState newStripePaymentResult = (mask & 0x100000) != 0 ? state.stripePaymentResult
                : stripePaymentResult;
        state.getClass();
        // Only the lists actually selected are checked, so null may be passed for usage,
        // transactions or creditPacks whenever their mask bit keeps the old list.
        newUsage.getClass();
        newTransactions.getClass();
        newCreditPacks.getClass();
        // Lists are stored by reference, so the new state shares them with state or with the
        // arguments.
        return new CreditUiState(newBalanceCents, newBalanceFormatted, newUsage, newUsagePage, newUsageHasMore,
                newIsLoadingMoreUsage, newTransactions, newTransactionsPage, newTransactionsHasMore,
                newIsLoadingMoreTransactions, newIsLoading, newIsAddingCredit, newAddCreditSuccess, newError,
                newIapAvailable, newPaymentConfig, newCreditPacks, newStripeClientSecret, newStripePublishableKey,
                newInvoiceHtml, newStripePaymentResult);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise o must be a CreditUiState whose 21 fields all
        // match, with primitives compared by ==, balanceFormatted by String.equals and the other
        // references by EqualityChecks.areEqual.
        if (this != o) {
            if (o instanceof CreditUiState) {
                CreditUiState other = (CreditUiState) o;
                if (balanceCents == other.balanceCents && balanceFormatted.equals(other.balanceFormatted)
                        && EqualityChecks.areEqual(usage, other.usage) && usagePage == other.usagePage
                        && usageHasMore == other.usageHasMore && isLoadingMoreUsage == other.isLoadingMoreUsage
                        && EqualityChecks.areEqual(transactions, other.transactions)
                        && transactionsPage == other.transactionsPage
                        && transactionsHasMore == other.transactionsHasMore
                        && isLoadingMoreTransactions == other.isLoadingMoreTransactions
                        && isLoading == other.isLoading && isAddingCredit == other.isAddingCredit
                        && EqualityChecks.areEqual(addCreditSuccess, other.addCreditSuccess)
                        && EqualityChecks.areEqual(error, other.error) && iapAvailable == other.iapAvailable
                        && EqualityChecks.areEqual(paymentConfig, other.paymentConfig)
                        && EqualityChecks.areEqual(creditPacks, other.creditPacks)
                        && EqualityChecks.areEqual(stripeClientSecret, other.stripeClientSecret)
                        && EqualityChecks.areEqual(stripePublishableKey, other.stripePublishableKey)
                        && EqualityChecks.areEqual(invoiceHtml, other.invoiceHtml)
                        && EqualityChecks.areEqual(stripePaymentResult, other.stripePaymentResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a multiplier-31 polynomial hash over the fields in declaration order. It starts
        // from balanceCents * 31, so a balance of 5 seeds 155 before balanceFormatted is mixed in.
        int withFormatted = HashMixer.mixString(Integer.hashCode(balanceCents) * 31, 31, balanceFormatted);
        int withUsage = HashMixer.mixObject(usage, withFormatted, 31);
        int withUsageFlags = HashMixer.mixBoolean(
                HashMixer.mixBoolean(IntHashMixer.mixInt(usagePage, withUsage, 31), 31, usageHasMore), 31,
                isLoadingMoreUsage);
        int withTransactions = HashMixer.mixObject(transactions, withUsageFlags, 31);
        int withFlags = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(
                IntHashMixer.mixInt(transactionsPage, withTransactions, 31), 31, transactionsHasMore), 31,
                isLoadingMoreTransactions), 31, isLoading), 31, isAddingCredit);
        // From here on, each nullable field adds 0 when null and its hashCode otherwise, and the
        // running sum is multiplied by 31 before the next field.
        int nullHash = 0;
        String addCreditSuccess = this.addCreditSuccess;
        int withSuccess = (withFlags + (addCreditSuccess == null ? 0 : addCreditSuccess.hashCode())) * 31;
        String error = this.error;
        int withIap = HashMixer.mixBoolean((withSuccess + (error == null ? 0 : error.hashCode())) * 31, 31,
                this.iapAvailable);
        PaymentConfigResponse paymentConfig = this.paymentConfig;
        int withConfig = (withIap + (paymentConfig == null ? 0 : paymentConfig.hashCode())) * 31;
        int withPacks = HashMixer.mixObject(creditPacks, withConfig, 31);
        String stripeClientSecret = this.stripeClientSecret;
        int withSecret = (withPacks + (stripeClientSecret == null ? 0 : stripeClientSecret.hashCode())) * 31;
        String stripePublishableKey = this.stripePublishableKey;
        int withKey = (withSecret + (stripePublishableKey == null ? 0 : stripePublishableKey.hashCode())) * 31;
        String invoiceHtml = this.invoiceHtml;
        int withInvoice = (withKey + (invoiceHtml == null ? 0 : invoiceHtml.hashCode())) * 31;
        CollectOnState stripePaymentResult = this.stripePaymentResult;
        // The last field is added without a final multiplication.
        return withInvoice + (stripePaymentResult != null ? stripePaymentResult.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Produces CreditUiState(name=value, ...) for every field in declaration order. Each
        // appendPair call takes a value, the next label, a second value and the label after that,
        // so the label strings passed must stay in field order.
        StringBuilder builder = new StringBuilder("CreditUiState(balanceCents=");
        builder.append(balanceCents);
        builder.append(", balanceFormatted=");
        builder.append(balanceFormatted);
        builder.append(", usage=");
        builder.append(usage);
        builder.append(", usagePage=");
        builder.append(usagePage);
        builder.append(", usageHasMore=");
        BooleanAppender.appendPair(builder, usageHasMore, ", isLoadingMoreUsage=", isLoadingMoreUsage,
                ", transactions=");
        builder.append(transactions);
        builder.append(", transactionsPage=");
        builder.append(transactionsPage);
        builder.append(", transactionsHasMore=");
        BooleanAppender.appendPair(builder, transactionsHasMore, ", isLoadingMoreTransactions=",
                isLoadingMoreTransactions, ", isLoading=");
        BooleanAppender.appendPair(builder, isLoading, ", isAddingCredit=", isAddingCredit, ", addCreditSuccess=");
        StringAppender.appendPair(builder, addCreditSuccess, ", error=", error, ", iapAvailable=");
        builder.append(iapAvailable);
        builder.append(", paymentConfig=");
        builder.append(paymentConfig);
        builder.append(", creditPacks=");
        builder.append(creditPacks);
        builder.append(", stripeClientSecret=");
        builder.append(stripeClientSecret);
        builder.append(", stripePublishableKey=");
        // The label for stripePublishableKey was appended just above, so this call supplies its
        // value, then invoiceHtml's label and value, then the stripePaymentResult label.
        StringAppender.appendPair(builder, stripePublishableKey, ", invoiceHtml=", invoiceHtml,
                ", stripePaymentResult=");
        return builder.append(stripePaymentResult).append(")").toString();
    }
}
