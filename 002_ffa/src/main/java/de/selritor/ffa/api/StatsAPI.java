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
        Main.mysql.update("UPDATE FFA SET KILLS= KILLS + " + kills + " WHERE UUID= '" + uuid + "'");
    }

    public static void addTode(String uuid, int tode) {
        Main.mysql.update("UPDATE FFA SET TODE= TODE + " + tode + " WHERE UUID= '" + uuid + "'");
    }

    private static int get(String uuid, String column) {
        try (ResultSet rs = Main.mysql.getResult("SELECT " + column + " FROM FFA WHERE UUID= '" + uuid + "'")) {
            if (rs.next()) {
                return rs.getInt(column);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
