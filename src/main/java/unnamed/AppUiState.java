/*
 * Holds one immutable snapshot of screen state: login form and progress, plan code polling, order
 * progress, logging and submit switches, and an available app update with its download progress. A
 * change produces a new instance, either through the constructor or through the static copy, which
 * merges chosen fields of an existing snapshot with new values under a bit mask. equals and
 * hashCode both cover all twenty-three fields, so two snapshots built from the same values count
 * as equal and hash alike, and toString prints every field in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppUiState {
    public final String username;
    public final String password;
    public final boolean isLoginLoading;
    public final String loginStep;
    public final String loginError;
    public final boolean isLoggedIn;
    public final String planCode;
    /**
     * Never null: the constructor rejects a null planType, and equals compares it by reference.
     */
    public final PlanType planType;
    public final boolean isPlanCodePolling;
    public final boolean isOrderRunning;
    public final String orderStatus;
    public final String orderError;
    public final String orderId;
    public final boolean isLoggingEnabled;
    public final boolean isSubmitEnabled;
    public final String updateVersion;
    public final String updateDownloadUrl;
    /**
     * Raw list of update change entries; never null, because the constructor rejects null and copy
     * checks the merged value.
     */
    public final List updateChanges;
    public final boolean showUpdateDialog;
    /**
     * copy never changes this field, so it keeps the value given when the first snapshot was
     * built.
     */
    public final String currentVersion;
    public final boolean isDownloadingUpdate;
    /**
     * Stored as given; equals compares it with Float.compare, so NaN equals NaN but 0.0f and -0.0f
     * differ.
     */
    public final float updateProgress;
    public final String updateError;

    /**
     * Only planType and updateChanges are checked for null here; every other reference field is
     * stored as passed, so loginError, planCode, orderError, orderId, updateVersion,
     * updateDownloadUrl and updateError may be null.
     */
    public AppUiState(String username, String password, boolean isLoginLoading, String loginStep, String loginError, boolean isLoggedIn, String planCode, PlanType planType, boolean isPlanCodePolling, boolean isOrderRunning, String orderStatus, String orderError, String orderId, boolean isLoggingEnabled, boolean isSubmitEnabled, String updateVersion, String updateDownloadUrl, List updateChanges, boolean showUpdateDialog, String currentVersion, boolean isDownloadingUpdate, float updateProgress, String updateError) {
        Intrinsics.checkNotNullParameter(planType, "planType");
        Intrinsics.checkNotNullParameter(updateChanges, "updateChanges");
        this.username = username;
        this.password = password;
        this.isLoginLoading = isLoginLoading;
        this.loginStep = loginStep;
        this.loginError = loginError;
        this.isLoggedIn = isLoggedIn;
        this.planCode = planCode;
        this.planType = planType;
        this.isPlanCodePolling = isPlanCodePolling;
        this.isOrderRunning = isOrderRunning;
        this.orderStatus = orderStatus;
        this.orderError = orderError;
        this.orderId = orderId;
        this.isLoggingEnabled = isLoggingEnabled;
        this.isSubmitEnabled = isSubmitEnabled;
        this.updateVersion = updateVersion;
        this.updateDownloadUrl = updateDownloadUrl;
        this.updateChanges = updateChanges;
        this.showUpdateDialog = showUpdateDialog;
        this.currentVersion = currentVersion;
        this.isDownloadingUpdate = isDownloadingUpdate;
        this.updateProgress = updateProgress;
        this.updateError = updateError;
    }

    // Builds a copy; where a bit of mask is set, that field is taken from state instead of the argument.
    public static AppUiState copy(AppUiState state, String username, String password, boolean isLoginLoading, String loginStep, String loginError, String planCode, PlanType planType, boolean isPlanCodePolling, boolean isOrderRunning, String orderStatus, String orderError, String orderId, String updateVersion, String updateDownloadUrl, ArrayList updateChanges, boolean showUpdateDialog, boolean isDownloadingUpdate, float updateProgress, String updateError, int mask) {
        // Each field owns one bit, doubling from 1 for username up to 4194304 for updateError.
        // Example: mask 3 sets bits 1 and 2, so username and password come from state and every
        // field that has an argument takes that argument.
        String newUsername = (mask & 1) != 0 ? state.username : username;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        boolean newIsLoginLoading = (mask & 4) != 0 ? state.isLoginLoading : isLoginLoading;
        String newLoginStep = (mask & 8) != 0 ? state.loginStep : loginStep;
        String newLoginError = (mask & 16) != 0 ? state.loginError : loginError;
        // isLoggedIn has no argument: with bit 32 clear the copy is always marked logged in, so a
        // caller that wants to keep the old value must set bit 32.
        boolean newIsLoggedIn = (mask & 32) != 0 ? state.isLoggedIn : true;
        String newPlanCode = (mask & 64) != 0 ? state.planCode : planCode;
        PlanType newPlanType = (mask & 128) != 0 ? state.planType : planType;
        boolean newIsPlanCodePolling = (mask & 256) != 0 ? state.isPlanCodePolling : isPlanCodePolling;
        boolean newIsOrderRunning = (mask & 512) != 0 ? state.isOrderRunning : isOrderRunning;
        String newOrderStatus = (mask & 1024) != 0 ? state.orderStatus : orderStatus;
        String newOrderError = (mask & 2048) != 0 ? state.orderError : orderError;
        String newOrderId = (mask & 4096) != 0 ? state.orderId : orderId;
        // Like isLoggedIn, these two have no argument: without their bits, isLoggingEnabled
        // becomes true and isSubmitEnabled becomes false.
        boolean newIsLoggingEnabled = (mask & 8192) != 0 ? state.isLoggingEnabled : true;
        boolean newIsSubmitEnabled = (mask & 16384) != 0 ? state.isSubmitEnabled : false;
        String newUpdateVersion = (32768 & mask) != 0 ? state.updateVersion : updateVersion;
        String newUpdateDownloadUrl = (65536 & mask) != 0 ? state.updateDownloadUrl : updateDownloadUrl;
        List newUpdateChanges = (131072 & mask) != 0 ? state.updateChanges : updateChanges;
        boolean newShowUpdateDialog = (262144 & mask) != 0 ? state.showUpdateDialog : showUpdateDialog;
        // Always taken from state; bit 524288, which would fall between showUpdateDialog and
        // isDownloadingUpdate, has no effect.
        String newCurrentVersion = state.currentVersion;
        boolean newIsDownloadingUpdate = (1048576 & mask) != 0 ? state.isDownloadingUpdate : isDownloadingUpdate;
        float newUpdateProgress = (2097152 & mask) != 0 ? state.updateProgress : updateProgress;
        String newUpdateError = (mask & 4194304) != 0 ? state.updateError : updateError;
        // The checks run on the merged values, so a null argument is accepted when its bit selects
        // the state field, while a null from either source for these six fields throws.
        Intrinsics.checkNotNullParameter(newUsername, "username");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newLoginStep, "loginStep");
        Intrinsics.checkNotNullParameter(newPlanType, "planType");
        Intrinsics.checkNotNullParameter(newOrderStatus, "orderStatus");
        Intrinsics.checkNotNullParameter(newUpdateChanges, "updateChanges");
        return new AppUiState(newUsername, newPassword, newIsLoginLoading, newLoginStep, newLoginError, newIsLoggedIn, newPlanCode, newPlanType, newIsPlanCodePolling, newIsOrderRunning, newOrderStatus, newOrderError, newOrderId, newIsLoggingEnabled, newIsSubmitEnabled, newUpdateVersion, newUpdateDownloadUrl, newUpdateChanges, newShowUpdateDialog, newCurrentVersion, newIsDownloadingUpdate, newUpdateProgress, newUpdateError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUiState)) {
            return false;
        }
        AppUiState that = (AppUiState) other;
        // Fields are compared in declaration order and the chain stops at the first mismatch;
        // strings and updateChanges use equals with null handling, and booleans and planType use
        // ==.
        return Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.password, that.password) && this.isLoginLoading == that.isLoginLoading && Intrinsics.areEqual(this.loginStep, that.loginStep) && Intrinsics.areEqual(this.loginError, that.loginError) && this.isLoggedIn == that.isLoggedIn && Intrinsics.areEqual(this.planCode, that.planCode) && this.planType == that.planType && this.isPlanCodePolling == that.isPlanCodePolling && this.isOrderRunning == that.isOrderRunning && Intrinsics.areEqual(this.orderStatus, that.orderStatus) && Intrinsics.areEqual(this.orderError, that.orderError) && Intrinsics.areEqual(this.orderId, that.orderId) && this.isLoggingEnabled == that.isLoggingEnabled && this.isSubmitEnabled == that.isSubmitEnabled && Intrinsics.areEqual(this.updateVersion, that.updateVersion) && Intrinsics.areEqual(this.updateDownloadUrl, that.updateDownloadUrl) && Intrinsics.areEqual(this.updateChanges, that.updateChanges) && this.showUpdateDialog == that.showUpdateDialog && Intrinsics.areEqual(this.currentVersion, that.currentVersion) && this.isDownloadingUpdate == that.isDownloadingUpdate && Float.compare(this.updateProgress, that.updateProgress) == 0 && Intrinsics.areEqual(this.updateError, that.updateError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 between steps
        // and starting from username's hash. This matches the field set that equals uses, so equal
        // snapshots hash alike.
        int result = HashCodes.hashString(Hashing.hashBoolean(this.isLoginLoading, HashCodes.hashString(this.username.hashCode() * 31, 31, this.password), 31), 31, this.loginStep);
        String loginError = this.loginError;
        // Nullable strings add 0 when null instead of calling hashCode on them.
        result = Hashing.hashBoolean(this.isLoggedIn, (result + (loginError == null ? 0 : loginError.hashCode())) * 31, 31);
        String planCode = this.planCode;
        result = (this.planType.hashCode() + ((result + (planCode == null ? 0 : planCode.hashCode())) * 31)) * 31;
        result = HashCodes.hashString(Hashing.hashBoolean(this.isOrderRunning, Hashing.hashBoolean(this.isPlanCodePolling, result, 31), 31), 31, this.orderStatus);
        String orderError = this.orderError;
        result = (result + (orderError == null ? 0 : orderError.hashCode())) * 31;
        String orderId = this.orderId;
        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
        result = Hashing.hashBoolean(this.isSubmitEnabled, Hashing.hashBoolean(this.isLoggingEnabled, result, 31), 31);
        String updateVersion = this.updateVersion;
        result = (result + (updateVersion == null ? 0 : updateVersion.hashCode())) * 31;
        String updateDownloadUrl = this.updateDownloadUrl;
        result = (result + (updateDownloadUrl == null ? 0 : updateDownloadUrl.hashCode())) * 31;
        // updateChanges is hashed directly, since it can never be null.
        result = (this.updateChanges.hashCode() + result) * 31;
        result = HashCodes.hashString(Hashing.hashBoolean(this.showUpdateDialog, result, 31), 31, this.currentVersion);
        result = Hashing.hashBoolean(this.isDownloadingUpdate, result, 31);
        result = Hashing.hashFloat(this.updateProgress, result, 31);
        String updateError = this.updateError;
        // The last field is added without a further multiply by 31.
        return result + (updateError != null ? updateError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUiState(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", isLoginLoading=");
        sb.append(this.isLoginLoading);
        sb.append(", loginStep=");
        sb.append(this.loginStep);
        sb.append(", loginError=");
        sb.append(this.loginError);
        sb.append(", isLoggedIn=");
        sb.append(this.isLoggedIn);
        sb.append(", planCode=");
        sb.append(this.planCode);
        sb.append(", planType=");
        sb.append(this.planType);
        sb.append(", isPlanCodePolling=");
        sb.append(this.isPlanCodePolling);
        sb.append(", isOrderRunning=");
        sb.append(this.isOrderRunning);
        sb.append(", orderStatus=");
        sb.append(this.orderStatus);
        sb.append(", orderError=");
        sb.append(this.orderError);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", isLoggingEnabled=");
        sb.append(this.isLoggingEnabled);
        sb.append(", isSubmitEnabled=");
        sb.append(this.isSubmitEnabled);
        sb.append(", updateVersion=");
        sb.append(this.updateVersion);
        sb.append(", updateDownloadUrl=");
        sb.append(this.updateDownloadUrl);
        sb.append(", updateChanges=");
        sb.append(this.updateChanges);
        sb.append(", showUpdateDialog=");
        sb.append(this.showUpdateDialog);
        sb.append(", currentVersion=");
        sb.append(this.currentVersion);
        sb.append(", isDownloadingUpdate=");
        sb.append(this.isDownloadingUpdate);
        sb.append(", updateProgress=");
        sb.append(this.updateProgress);
        sb.append(", updateError=");
        return Hashing.finish(sb, this.updateError, ")");
    }
}
