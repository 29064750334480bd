/*
 * Holds the UI text tables and the resource name tables, and provides the device test that
 * AppMidlet calls. loadLanguage fills the five text arrays in Traditional Chinese, but only for
 * index 0.
 */
import iScreen.DeviceCheck;

public class TextResources extends DeviceCheck {
    /**
     * Copied from Local.mode when the class is initialized; later changes to Local.mode are not
     * seen.
     */
    public static final byte langIndex = Local.mode;
	public static String[] menuLabels = null;
	public static String[] helpTexts = null;
	public static String[] menuItems = null;
	public static String[] errorMessages = null;
	public static String[] exitMessages = null;
	/**
	 * Three rows of six names each; the third row ends with two empty strings.
	 */
	public static final String[][] resourceTable = new String[][] {
        {
			 "result_char01",  "result_char02", "specialending_bg",
			"data01", "data02", "data03",
		},
		{
			 "result_char", "result_char", "specialending_bg",
			"data01", "data02", "data03",
		},
		{
			 "result_char", "result_char", "specialending_bg",
			"data00", "", "",
		},
    };
	public static final String[] defaultResources = {
			 "result_char", "result_char", "specialending_bg",
			"data00",
	};
	public static final void loadLanguage(byte index) {
		if (index == 0) {
			menuLabels = new String[] {
					" ", "聲音開", "聲音關", "首頁", "首頁", "首頁", "首頁", 
					"返回", "停止", "終了", "確定",
			};
			helpTexts = new String[] {
					"使用左右鍵移動至欲變更的位置, 然後按下自己喜歡的按鍵",
					"恢復預設對應鍵的設定",
					"儲存目前對應鍵的設定",
			};
			menuItems = new String[] {
					"一般模式", "途中消失模式", "途中出現模式", "振動切換", "音量調節",
					"自動刮盤演奏設定", "變更對應鍵設定", "回到首頁",
			};
			errorMessages = new String[] {
					"** 連線失敗 **", "連線失敗", "請檢查通信環境後", "再重新操作一次",
					"決定鍵 : 確定",
			};
			exitMessages = new String[] {
					"發生錯誤!", "應用程式", "即將關閉!",
			};
		} 
	}	
}
