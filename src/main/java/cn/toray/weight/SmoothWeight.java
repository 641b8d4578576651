package cn.toray.weight;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

/**
 * Smooth weighted choice among the ads of one placement. At each choice every candidate's current
 * weight grows by its weight, the largest wins and gives back the candidates' total, so the ads
 * come in proportion to their weights and spread out (weights 5, 1, 1 give a a b a c a a).
 * The weights and current weights of each placement are kept in the preferences "SmoothWeight",
 * as "id:weight:current" entries joined by ",", so the rotation goes on across requests and
 * launches.
 */
public class SmoothWeight {
    public final SharedPreferences prefs;
    public String placementId;
    public int[] ids = new int[0];
    public int[] weights = new int[0];
    public int[] currents = new int[0];

    public SmoothWeight(Context context) {
        prefs = context.getSharedPreferences("SmoothWeight", Context.MODE_PRIVATE);
    }

    public static SmoothWeight with(Context context) {
        return new SmoothWeight(context);
    }

    /**
     * Reads the state of one placement; a placement that was never set has no ads.
     */
    public SmoothWeight load(String placementId) {
        this.placementId = placementId;
        String state = prefs.getString(placementId, "");
        String[] entries = state.isEmpty() ? new String[0] : state.split(",");
        ids = new int[entries.length];
        weights = new int[entries.length];
        currents = new int[entries.length];
        for (int i = 0; i < entries.length; i++) {
            String[] parts = entries[i].split(":");
            ids[i] = Integer.parseInt(parts[0]);
            weights[i] = Integer.parseInt(parts[1]);
            currents[i] = Integer.parseInt(parts[2]);
        }
        return this;
    }

    /**
     * Replaces the ads of the loaded placement with these ids and weights. An ad that stays keeps
     * its current weight; a new one starts at 0.
     */
    public void set(Map<Integer, Integer> adWeights) {
        int[] nextIds = new int[adWeights.size()];
        int[] nextWeights = new int[adWeights.size()];
        int[] nextCurrents = new int[adWeights.size()];
        int n = 0;
        for (Map.Entry<Integer, Integer> entry : adWeights.entrySet()) {
            nextIds[n] = entry.getKey();
            nextWeights[n] = entry.getValue();
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == nextIds[n]) {
                    nextCurrents[n] = currents[i];
                }
            }
            n++;
        }
        ids = nextIds;
        weights = nextWeights;
        currents = nextCurrents;
        save();
    }

    /**
     * Chooses among the ads that are not excluded and have a weight above 0, and keeps the new
     * state; -1 when none is left.
     */
    public int get(List<Integer> excluded) {
        int chosen = -1;
        int total = 0;
        for (int i = 0; i < ids.length; i++) {
            if (weights[i] <= 0 || excluded.contains(ids[i])) {
                continue;
            }
            currents[i] += weights[i];
            total += weights[i];
            if (chosen == -1 || currents[i] > currents[chosen]) {
                chosen = i;
            }
        }
        if (chosen == -1) {
            return -1;
        }
        currents[chosen] -= total;
        save();
        return ids[chosen];
    }

    public final void save() {
        StringBuilder state = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                state.append(",");
            }
            state.append(ids[i]).append(":").append(weights[i]).append(":").append(currents[i]);
        }
        prefs.edit().putString(placementId, state.toString()).apply();
    }
}
