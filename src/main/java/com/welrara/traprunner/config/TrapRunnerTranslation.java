package com.welrara.traprunner.config;

public class TrapRunnerTranslation {

    public static String translate(String key) {
        String lang = TrapRunnerConfig.getInstance().language;
        boolean tr = "turkish".equalsIgnoreCase(lang) || "tr".equalsIgnoreCase(lang);

        switch (key) {
            // HUD
            case "hud.auto_spawn":
                return tr ? "Oto /spawn" : "Auto /spawn";
            case "hud.auto_leave":
                return tr ? "Oto Ayrıl" : "Auto Leave";
            case "hud.made_by":
                return tr ? "Yapımcı: " : "Made by ";

            // Config Screen
            case "screen.title":
                return tr ? "TrapRunner Ayarları" : "TrapRunner Config";
            case "screen.hud_x":
                return tr ? "HUD X Pozisyonu" : "HUD X Position";
            case "screen.hud_y":
                return tr ? "HUD Y Pozisyonu" : "HUD Y Position";
            case "screen.language":
                return tr ? "Dil: Türkçe" : "Language: English";
            case "screen.auto_leave_names":
                return tr ? "Ayrılma Hedefleri" : "Leave Targets";
            case "screen.auto_spawn_items":
                return tr ? "Tetikleyici Eşyalar" : "Trigger Items";
            case "screen.auto_leave_dist":
                return tr ? "Ayrılma Mesafesi" : "Leave Distance";
            case "screen.auto_leave_mode":
                return tr ? "Ayrılma Modu: " : "Leave Mode: ";
            case "screen.mode_disconnect":
                return tr ? "Oyundan Çık" : "Disconnect";
            case "screen.mode_unequip":
                return tr ? "Set Çıkar" : "Strip Armor";
            case "screen.chat_notification":
                return tr ? "Chat Bilgilendirmesi: " : "Chat Notification: ";
            case "screen.hud_status":
                return tr ? "Durum Bilgilendirmesi: " : "HUD Display: ";
            case "screen.enabled":
                return tr ? "Açık" : "ON";
            case "screen.disabled":
                return tr ? "Kapalı" : "OFF";
            case "screen.done":
                return tr ? "Tamam" : "Done";

            // Messages
            case "msg.escape_success":
                return tr ? "Kaçma Başarılı !" : "Escape Successful !";
            case "msg.process_success":
                return tr ? "Set TrapRunner tarafından çalınmıştır ByDevExample" : "Set stolen by TrapRunner ByDevExample";
            case "msg.process_unsuccessful":
                return tr ? "Set çalınamadı By TrapRunner" : "Set not stolen By TrapRunner";

            default:
                return key;
        }
    }
}
