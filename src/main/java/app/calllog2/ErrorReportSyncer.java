/*
 * Shared callback whose behavior is picked by kind. As a consent listener, kind 1 switches an SDK
 * feature flag on, while every other kind gathers stored error-report files, keeps those with
 * details and a timestamp, sorts them and uploads up to 1000 in one batch. As a pipeline consumer
 * every kind just logs the value it receives.
 */
package app.calllog2;

import io.reactivex.functions.Consumer;

import collections.CollectionUtils;

import errorreport.ErrorReport;
import errorreport.ReportComparator;
import errorreport.ReportFileFilter;
import errorreport.ReportUploadCallback;

import fbsdk.SdkSettings;

import fbutil.FeatureChecks;
import fbutil.SdkUtils;

import instrument.ReportFiles;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.logging.AppLogger;

import org.json.JSONArray;

public final class ErrorReportSyncer implements Consumer, FeatureChecks.Callback {
    public static final ErrorReportSyncer ERROR_REPORT_UPLOADER = new ErrorReportSyncer(0);
    public static final ErrorReportSyncer CRASH_FLAG_SETTER = new ErrorReportSyncer(1);
    public static final ErrorReportSyncer SYNC_LOGGER = new ErrorReportSyncer(2);
    /**
     * The shared instances use 0, 1 and 2; any value other than 1 takes the upload path in
     * onReportingConsentChanged.
     */
    public final int kind;

    public ErrorReportSyncer(int i) {
        this.kind = i;
    }

    @Override
    public final void onReportingConsentChanged(boolean z) {
        switch (this.kind) {
            case 1:
                SdkSettings settings = SdkSettings.INSTANCE;
                if (z) {
                    // Withdrawing consent leaves the flag untouched; it is only ever set to true
                    // here.
                    SdkSettings.featureEnabled = true;
                }
                return;
            default:
                if (z) {
                    SdkSettings defaultSettings = SdkSettings.INSTANCE;
                    if (SdkSettings.isReportingEnabled() && !SdkUtils.isRestricted()) {
                        File reportDir = ReportFiles.getReportDir();
                        int i = 0;
                        File[] files;
                        // Without a report directory the list stays empty, yet sendReports is
                        // still called with an empty array.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(ReportFileFilter.INSTANCE);
                            // listFiles returns null on an I/O error, which this check turns into
                            // a NullPointerException.
                            Intrinsics.checkNotNullExpressionValue(files,
                                    "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList list = new ArrayList<>();
                        for (File file : files) {
                            ErrorReport report = new ErrorReport(file);
                            // Files whose parsed report lacks details or a timestamp are skipped.
                            if (report.details != null && report.timestamp != null) {
                                list.add(report);
                            }
                        }
                        CollectionUtils.sortWith(list, ReportComparator.INSTANCE);
                        // at most 1000 reports are sent in one batch
                        JSONArray array = new JSONArray();
                        for (; i < list.size() && i < 1000; i++) {
                            array.put(list.get(i));
                        }
                        // The callback gets the whole sorted list, so with 1500 valid reports 1000
                        // are sent and all 1500 reach the callback.
                        ReportFiles.sendReports("error_reports", array, new ReportUploadCallback(list));
                    }
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        Long l = (Long) obj;
        AppLogger.log("Completed sync call log in " + l + " seconds");
    }
}
