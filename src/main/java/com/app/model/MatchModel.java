package com.app.model;

import com.dranolor.R;

import java.util.Date;

/**
 * One match. mdate is its start in epoch seconds; mstatus is "ur" while under review and "cl" when
 * canceled.
 */
public class MatchModel extends AppBaseModel {

    private String matchid;
    private String matchname;
    private String seriesid;
    private String seriesname;
    private String team1;
    private String team2;
    private String team1logo;
    private String team2logo;
    private String mtype;
    private long mdate;
    private String mstatus;
    private boolean lineupout;

    public String getMatchid() {
        return matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeam1logo() {
        return team1logo;
    }

    public String getTeam2logo() {
        return team2logo;
    }

    public String getMtype() {
        return mtype;
    }

    public boolean isLineUpOut() {
        return lineupout;
    }

    public boolean isUnderReview() {
        return "ur".equals(mstatus);
    }

    public boolean isCanceled() {
        return "cl".equals(mstatus);
    }

    public String getFormattedDate(int type) {
        return formatDate(new Date(mdate * 1000), type);
    }

    /**
     * Time left until the start, counted from the given server time in epoch seconds, e.g.
     * "2d 03h left" or "01h 05m 09s left"; a started match reads "Completed" unless it is under
     * review or canceled.
     */
    public String getRemainTimeText(long serverDate) {
        if (isCanceled()) return "Abandoned";
        if (isUnderReview()) return "Under Review";
        long left = mdate - serverDate;
        if (left <= 0) return "Completed";
        long days = left / 86400, hours = left % 86400 / 3600, minutes = left % 3600 / 60;
        if (days > 0) return String.format("%dd %02dh left", days, hours);
        return String.format("%02dh %02dm %02ds left", hours, minutes, left % 60);
    }

    public int getTimerColor() {
        return isUnderReview() ? R.color.color_black : R.color.color_red;
    }
}
