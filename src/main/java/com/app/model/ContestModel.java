/*
 * Turns a contest's amounts and counts into display text, using AppBaseModel.formatNumber so whole
 * numbers lose their ".0".
 */
package com.app.model;

/**
 * A contest of a match: its prize, fee, size and the spots still open.
 */
public class ContestModel extends AppBaseModel {

    private String contestid;
    private double winamount;
    private double entryfees;
    private int maxteams;
    private int joinleft;
    private int winners;
    private boolean confirmwinning;
    private boolean multijoin;


    /**
     * The prize in words, e.g. 150000 gives "1.5 Lakh" and 20000000 gives "2 Crore".
     */
    public String digitToText() {
        // The Crore check must come first, since every Crore amount is also at least one Lakh; the
        // result is not rounded, so 12345678 gives "1.2345678 Crore".
        if (winamount >= 10000000) return formatNumber(winamount / 10000000) + " Crore";
        if (winamount >= 100000) return formatNumber(winamount / 100000) + " Lakh";
        return formatNumber(winamount);
    }

    public String get_entry_feesText() {
        return formatNumber(entryfees);
    }

    public int getMaxteams() {
        return maxteams;
    }

    public int getJoinleft() {
        return joinleft;
    }

    public boolean isContestFull() {
        // Zero or a negative count both read as full, so getTeamLeft never shows a negative number
        // of spots.
        return joinleft <= 0;
    }

    public String getTeamLeft() {
        return isContestFull() ? "Contest Full" : joinleft + " spots left";
    }

    public String getTotalTeam() {
        return maxteams + " spots";
    }

    public int getWinners() {
        return winners;
    }

    public boolean isConfirmWinning() {
        return confirmwinning;
    }

    public boolean isMultiJoin() {
        return multijoin;
    }
}
