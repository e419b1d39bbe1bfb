/*
 * Enum catalogue of purchasable items. Each constant ties a numeric type to a desc identifier, a
 * display title, four billing identifiers (MM, WO, TE, EG) and a price given both as a string and
 * as a double. getPurchaseItemByType finds a constant by type and returns null when none matches.
 * The types are not contiguous (4–6, 9–15, 17–30), so a constant's ordinal cannot stand in for its
 * type.
 */
package com.zentevik.WolfHunter;

public enum PurchaseItem{

	/**
	 * Arguments follow the constructor order: type, desc, title, idContentMM, idContentWO,
	 * idContentTE, idContentEG, price string, truePrice.
	 */
	item4(4,						//金币
			"InAppPurchaseC01",     
			"金币4000",				
			"30000876236201",		
			"141128072326",		
			"08E8C7239E031100E0530100007F31F6",		
			"5051236",				
			"2.00",						
			2.00),          
			
	item5(5,						//金币
			"InAppPurchaseC02",
			"金币12000",					
			"30000876236202",		
			"141128072327",			
			"08E8C7239E041100E0530100007F31F6",		
			"5051237",				
			"5.00",						
			5.00),                   
			
	item6(6,						//金币
			"InAppPurchaseC03",
			"金币40000",					
			"30000876236203",		
			"141128072328",			
			"08E8C7239E051100E0530100007F31F6",		
			"5051238",				
			"15.00",					
			15.00),                   
		
	item9(9,						//鸡蛋
			"InAppBuyWeapon4",	
			"鸡蛋",					
			"30000837747409",		
			"140804048531",			
			"03A5A6449EE074D2E0530100007F39F6",		
			"5051240",				
			"6.00",						
			6.00),                   
		
	item10(10,						//水果
			"InAppBuyWeapon5",	
			"水果",					
			"30000876236208",		
			"141128072330",			
			"08E8C7239E071100E0530100007F31F6",		
			"5051241",				
			"8.00",						
			8.00),                   
		
	item11(11,						//扳手
			"InAppBuyWeapon6",	
			"扳手",					
			"30000876236209",		
			"141128072331",			
			"08E8C7239E081100E0530100007F31F6",		
			"5051242",				
			"15.00",					
			15.00),
		
	item12(12,						//散弹
			"InAppBuyInGameBullet1",
			"散弹",					
			"30000876236210",		
			"141128072332",			
			"08E8C7239E091100E0530100007F31F6",		
			"5051243",				
			"4.00",						
			4.00),                    
			
	item13(13,						//穿透弹
			"InAppBuyInGameBullet2",
			"穿透弹",				
			"30000876236211",		
			"141128072333",			
			"08E8C7239E0A1100E0530100007F31F6",		
			"5051244",				
			"4.00",						
			4.00),                   
			
	item14(14,						//狗群
			"InAppBuyInGameBullet3",  
			"狗群",					
			"30000876236212",		
			"141128072334",			
			"08E8C7239E0B1100E0530100007F31F6",		
			"5051245",				
			"4.00",						
			4.00),                  
			
	item15(15,						//炸弹
			"InAppBuyInGameBullet4",
			"炸弹",					
			"30000876236213",		
			"141128072335",			
			"08E8C7239E0C1100E0530100007F31F6",		
			"5051246",				
			"4.00",						
			4.00),                    
			
	item17(17,						//召唤狐狸
			"InAppCallFoxInGame",	
			"召唤狐狸",
			"30000837747416",		
			"140804048538",			
			"03A5A6449EE774D2E0530100007F39F6",		
			"",				
			"3.00",						
			3.00),                    
			
	item18(18,						//复活
			"InAppRebirth",			
			"复活",					
			"30000876236214",		
			"141128072336",			
			"08E8C7239E0D1100E0530100007F31F6",		
			"5051247",				
			"2.00",						
			2.00),                        
			
	item19(19,						//弹弓5个
			"InAppBySlingshot5",	
			"弹弓5个",				
			"30000876236204",		
			"140804048526",			
			"03A5A6449EDD74D2E0530100007F39F6",		
			"",				
			"0.50",						
			0.50),                    
			
	item20(20,						//弹弓30个
			"InAppBySlingshot30",	
			"弹弓30个",				
			"30000837747405",		
			"140804048527",			
			"03A5A6449EDE74D2E0530100007F39F6",         
			"",				
			"3.00",						
			3.00),                    
			
	/**
	 * item21 has the same idContentMM value as item19 but its own WO, TE and EG identifiers and
	 * price.
	 */
	item21(21,						//弹弓无限
			"InAppBySlingshotMax",	
			"弹弓无限",		
				"30000876236204",		
				"141128072329",			
				"08E8C7239E061100E0530100007F31F6",		
				"5051239",				
				"15.00",					
				15.00),     
				
	item22(22,						//勇气礼包
			"InAppBuyGift",			
			"勇气礼包",				
			"30000876236215",		
			"141128072337",			
			"08E8C7239E0E1100E0530100007F31F6",		
			"5051248",				
			"2.00",						
			2.00),                    
			
	/**
	 * item23 carries the same WO, TE and EG identifiers and price as item11, but it has its own
	 * type, desc and MM identifier.
	 */
	item23(23,						//扳手
			"InAppBuyTool",			
			"扳手",					
			"30000837747411",		
			"141128072331",			
			"08E8C7239E081100E0530100007F31F6",		
			"5051242",				
			"15.00",					
			15.00),     
			
	item24(24,						//欢乐礼包
			"InAppBuyGift2",		
			"欢乐礼包",				
			"30000876236206",		
			"141128072338",			
			"08E8C7239E0F1100E0530100007F31F6",		
			"5051249",				
			"6.00",						
			6.00),                  
			
	item25(25,						//激情礼包
			"InAppBuyGift3",		
			"激情礼包",				
			"30000876236205",		
			"141128072339",			
			"08E8C7239E101100E0530100007F31F6",		
			"5051250",				
			"8.00",						
			8.00), 				
			
	/**
	 * Items 26 to 29 reuse the idContentMM values of items 12 to 15 in order, while their other
	 * identifiers differ.
	 */
	item26(26,						//一键满级散弹
			"InAppUpgradeSkill1",
			"一键满级：散弹",			
			"30000876236210",		
			"140904055566",			
			"03A5A6449EED74D2E0530100007F39F6",		
			"",				
			"6.00",						
			6.00),                   
			
	item27(27,						//一键满级穿透弹
			"InAppUpgradeSkill2",	
			"一键满级：穿透弹",	
			"30000876236211",		
			"140904055565",			
			"03A5A6449EEC74D2E0530100007F39F6",			
			"",				
			"6.00",						
			6.00),  
			
	item28(28,						//一键满级狗群
			"InAppUpgradeSkill3",	
			"一键满级：狗群",			
			"30000876236212",		
			"140904055567",			
			"03A5A6449EEE74D2E0530100007F39F6",			
			"",				
			"9.00",						
			9.00),
			
	item29(29,						//一键满级炸弹
			"InAppUpgradeSkill4",	
			"一键满级：炸弹",			
			"30000876236213",		
			"140904055568",			
			"03A5A6449EEF74D2E0530100007F39F6",			
			"",				
			"9.00",						
			9.00),        
			
	item30(30,						//自动弹夹礼包
			"InAppBuyAuto", 		
			"自动弹夹礼包",			
			"30000876236217",		
			"141128072340",			
			"08E8C7239E111100E0530100007F31F6",	
			"",				
			"15.00",					
			15.00);        				  
	
	/**
	 * Scans values() in declaration order and returns the first constant whose type equals the
	 * argument; for example 4 gives item4, while 16 or -1 falls through to null.
	 */
	public static PurchaseItem getPurchaseItemByType(int type) {
		for(PurchaseItem item : PurchaseItem.values()) {
			if(type == item.type) {
				return item;
			}
		}
		
		return null;
	}
	
	/**
	 * Fields are assigned in a different order from the parameters, but each parameter goes to the
	 * field of the same name.
	 */
	private PurchaseItem(int type, String desc, String title, String idContentMM, String idContentWO, 
			String idContentTE, String idContentEG, String price, double truePrice) {
		this.type = type;
		this.desc = desc;
		this.title = title;
		this.idContentMM = idContentMM;
		this.price = price;
		this.idContentWO = idContentWO;
		this.idContentTE = idContentTE;
		this.idContentEG = idContentEG;
		this.truePrice = truePrice;
	}
	
	/**
	 * The lookup key for getPurchaseItemByType; CustomUnityPlayerActivity sends this value plus
	 * one to Unity.
	 */
	public int type;
	
	/**
	 * Holds an identifier string such as "InAppPurchaseC01", while title holds the text shown for
	 * the item.
	 */
	public String desc;
	
	public String title;
	
	// 计费点
	public String idContentMM;
	
	//联通沃商店计费点
	public String idContentWO;
	
	// 电信天翼空间计费点
	public String idContentTE;
	
	// 电信爱游戏计费点
	public String idContentEG;
	
	// 价格，单位 “元”
	public String price;
	
	//真实价格
	public double truePrice;
}
