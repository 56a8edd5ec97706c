/*
 * Keeps each player's kill and death counts in the FFA table, one row per UUID, through the shared
 * connection in Main.mysql. createPlayer inserts a zeroed row only when none exists. The add
 * methods issue UPDATE statements, so for a UUID that was never created they match no row and
 * change nothing.
 */
package de.selritor.ffa.api;

import de.selritor.ffa.Main;

import java.sql.ResultSet;
import java.sql.SQLException;

public class StatsAPI {

    public static void createPlayer(String uuid) {
        try (ResultSet rs = Main.mysql.getResult("SELECT UUID FROM FFA WHERE UUID= '" + uuid + "'")) {
            if (!rs.next()) {
                Main.mysql.update("INSERT INTO FFA (UUID, KILLS, TODE) VALUES ('" + uuid + "', 0, 0)");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static int getKills(String uuid) {
        return get(uuid, "KILLS");
    }

    public static int getTode(String uuid) {
        return get(uuid, "TODE");
    }

    public static void addKills(String uuid, int kills) {
        add(uuid, "KILLS", kills);
    }

    public static void addTode(String uuid, int tode) {
        add(uuid, "TODE", tode);
    }

    private static void add(String uuid, String column, int amount) {
        // The increment happens inside SQL, so no read comes before the write. For example, amount
        // 2 on a KILLS value of 3 leaves 5.
        Main.mysql.update("UPDATE FFA SET " + column + "= " + column + " + " + amount + " WHERE UUID= '" + uuid + "'");
    }

    private static int get(String uuid, String column) {
        try (ResultSet rs = Main.mysql.getResult("SELECT " + column + " FROM FFA WHERE UUID= '" + uuid + "'")) {
            if (rs.next()) {
                return rs.getInt(column);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // A missing row and a failed query both give 0.
        return 0;
    }
}
