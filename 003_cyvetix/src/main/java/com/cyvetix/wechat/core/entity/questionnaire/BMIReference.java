/*
 * Holds a fixed BMI reference table for children, keyed by age and sex, plus a table of advice
 * texts keyed by age period and a level from 1 to 5. Both tables live in static maps that stay
 * empty until the first getBMI call. That call fills them once under the class lock, and every
 * later lookup is answered from the map. getBMIText turns an age into the period label that, with
 * a level digit appended, forms a key into the public advice map. Callers therefore need at least
 * one getBMI call before reading that map, and any row they get back is the shared instance held
 * in the table.
 */
package com.cyvetix.wechat.core.entity.questionnaire;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of the reference table: an age, a sex code and seven BMI cutoffs that rise from N3SD to
 * P3SD in every row initBMI adds. The constructor is private, so initBMI is the only place that
 * creates rows, and getBMI hands out those same stored objects rather than copies.
 */
public final class BMIReference implements Serializable {

	/**
	 * Fixed so a serialized row can still be read back after the class is recompiled, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -8346520212337911708L;

	/**
	 * Looks up the row for an age from 0 to 60 and a sex code of 1 or 2, the only keys initBMI
	 * stores. Any other pair, including negative ages, yields null, so callers must check the
	 * result. For example, getBMI(3, 2) builds the key "3-2" and returns the row whose cutoffs run
	 * from 12.4 to 21.5.
	 */
	public static synchronized BMIReference getBMI(int age, int sex) {
		// The method is synchronized, so no lookup reads the table while another call fills it,
		// and the rows are added only once.
		if (bmi.isEmpty()) {
			// The first call also fills bmitext, which nothing else in this class populates.
			initBMI();
		}
		// The hyphen keeps keys distinct where plain concatenation would not: age 1 with sex 12
		// gives "1-12" and age 11 with sex 2 gives "11-2", which would both be "112" without it.
		return bmi.get(age + "-" + sex);
	}
	
	/**
	 * Maps an age to one of ten period labels by testing upper bounds in rising order, so the
	 * first bound not below the age wins and each bound is inclusive. The label is the prefix of
	 * the bmitext keys, and appending a level digit from 1 to 5 gives a full key; for example, age
	 * 3 gives "3月" and so "3月3". This method does not fill bmitext itself.
	 */
	public static String getBMIText(int age){
		// Stays empty for any age above 60, the top of the reference table. With a level appended,
		// such a key (for example "3") matches no bmitext entry, so a get on it returns null.
		String period = "";
		// Zero and negative ages also land here, since no branch checks a lower bound.
		if(age<=3){
			period = "3月";
		}else if(age<=6){
			period = "6月";
		}else if(age<=12){
			period = "12月";
		}else if(age<=15){
			period = "15月";
		}else if(age<=18){
			period = "18月";
		}else if(age<=24){
			period = "24月";
		}else if(age<=30){
			period = "2岁";
		}else if(age<=36){
			period = "3岁";
		}else if(age<=48){
			period = "4岁";
		}else if(age<=60){
			period = "5岁";
		}
		return period;
	}

	/**
	 * Rows keyed "age-sex", 122 of them once filled. Private and touched only by getBMI and
	 * initBMI, which both run under the class lock, so its reads and writes never overlap.
	 */
	private static final Map<String, BMIReference> bmi = new HashMap<>();
	
	/**
	 * Advice texts keyed by a getBMIText label followed by a level digit, 50 entries once filled.
	 * Within this class only initBMI writes to it, so it stays empty until getBMI has run once,
	 * and reading it earlier returns null for every key.
	 */
	public static final Map<String, String> bmitext = new HashMap<>();

	/**
	 * Called only from getBMI, with the class lock held and the table found empty. It fills both
	 * maps.
	 */
	private static void initBMI() {
		// Each of the ten periods gets five entries. By their wording, level 1 reads as severely
		// underweight, 2 as at risk of underweight, 3 as well proportioned, 4 as at risk of
		// overweight and 5 as obese, so whatever level is appended to a label must follow that
		// order.
		bmitext.put("3月1", "宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。喝奶粉的宝宝可以适当喝浓点；母乳喂养的宝宝，应加强妈妈的饮食营养，增加富含优质蛋白质的鱼禽蛋肉等高营养食物的摄入。");
		bmitext.put("3月2", "宝宝有体重过轻的风险,建议增强宝宝饮食营养。喝奶粉的宝宝可以适当喝浓点；母乳喂养的宝宝，应加强妈妈的饮食营养，增加富含优质蛋白质的鱼禽蛋肉等高营养食物的摄入。");
		bmitext.put("3月3", "宝宝体重身型匀称，发育得非常好。继续保持全面足量营养，同时丰富户外活动，让身体棒棒，快高长大。");
		bmitext.put("3月4", "宝宝有体重过重的风险，喝奶粉的宝宝可以适当喝淡点；母乳喂养的宝宝，应调整妈妈的饮食结构，控制高能量高脂肪的摄入，增加新鲜蔬果的食用。多进行户外活动，帮助宝宝健康发育。");
		bmitext.put("3月5", "宝宝较肥胖，应重视宝宝的体重问题。喝奶粉的宝宝可以适当喝淡点；母乳喂养的宝宝，应调整妈妈的饮食结构，少量多餐，多吃蔬菜水果，减少肉类主食类的摄入，多进行户外活动，帮助宝宝恢复健康体重。");
		bmitext.put("6月1", "宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。喝奶粉的宝宝可以适当喝浓点；母乳喂养的宝宝，应加强妈妈的饮食营养，增加富含优质蛋白质的鱼禽蛋肉等高营养食物的摄入。");
		bmitext.put("6月2", "宝宝有体重过轻的风险,建议增强宝宝饮食营养。喝奶粉的宝宝可以适当喝浓点；母乳喂养的宝宝，应加强妈妈的饮食营养，增加富含优质蛋白质的鱼禽蛋肉等高营养食物的摄入。");
		bmitext.put("6月3", "宝宝体重身型匀称，发育得非常好。继续保持全面足量营养，同时丰富户外活动，让身体棒棒，快高长大。");
		bmitext.put("6月4", "宝宝有体重过重的风险，喝奶粉的宝宝可以适当喝淡点；母乳喂养的宝宝，应调整妈妈的饮食结构，控制高能量高脂肪的摄入，增加新鲜蔬果的食用。多进行户外活动，帮助宝宝健康发育。");
		bmitext.put("6月5", "宝宝较肥胖，应重视宝宝的体重问题。喝奶粉的宝宝可以适当喝淡点；母乳喂养的宝宝，应调整妈妈的饮食结构，少量多餐，多吃蔬菜水果，减少肉类主食类的摄入，多进行户外活动，帮助宝宝恢复健康体重。");
		// From the 12月 period the feeding advice also mentions complementary food, from 15月 it
		// turns to the child's own diet, and from 2岁 it adds exercise. Within a period, levels 1
		// and 2 share much of their text, as do levels 4 and 5.
		bmitext.put("12月1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。喝奶粉的宝宝可以适当喝浓点；母乳喂养的宝宝，应加强妈妈的饮食营养；另外辅食多增加富含优质蛋白质的鱼禽蛋肉等高营养食物。");
		bmitext.put("12月2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。喝奶粉的宝宝可以适当喝浓点；母乳喂养的宝宝，应加强妈妈的饮食营养；另外辅食多增加富含优质蛋白质的鱼禽蛋肉等高营养食物。");
		bmitext.put("12月3","宝宝体重身型匀称，发育得非常好。继续保持全面足量营养，同时丰富户外活动，让身体棒棒，快高长大。");
		bmitext.put("12月4","宝宝有体重过重的风险，喝奶粉的宝宝可以适当喝淡点；母乳喂养的宝宝，应调整妈妈的饮食结构，控制高能量高脂肪的摄入；宝宝辅食多增加新鲜蔬果，多进行户外活动，帮助宝宝健康发育。");
		bmitext.put("12月5","宝宝较肥胖，应重视宝宝的体重问题。喝奶粉的宝宝可以适当喝淡点；母乳喂养的宝宝，应调整妈妈的饮食结构，减少肉类主食类的摄入；宝宝辅食多增加新鲜蔬果，多进行户外活动，帮助宝宝恢复健康体重。");
		bmitext.put("15月1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动，让身体棒棒。");
		bmitext.put("15月2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动，让身体棒棒。");
		bmitext.put("15月3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，让身体棒棒，快高长大。");
		bmitext.put("15月4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动，帮助宝宝健康发育。");
		bmitext.put("15月5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动，帮助宝宝恢复健康体重。");
		bmitext.put("18月1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动，让身体棒棒。");
		bmitext.put("18月2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动，让身体棒棒。");
		bmitext.put("18月3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，让身体棒棒，快高长大。");
		bmitext.put("18月4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动，帮助宝宝健康发育。");
		bmitext.put("18月5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动，帮助宝宝恢复健康体重。");
		bmitext.put("24月1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动，让身体棒棒。");
		bmitext.put("24月2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动，让身体棒棒。");
		bmitext.put("24月3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，让身体棒棒，快高长大。");
		bmitext.put("24月4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动，帮助宝宝健康发育。");
		bmitext.put("24月5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动，帮助宝宝恢复健康体重。");
		bmitext.put("2岁1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("2岁2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("2岁3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，多进行运动锻炼，让身体棒棒，快高长大。");
		bmitext.put("2岁4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝健康发育。");
		bmitext.put("2岁5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝恢复健康体重。");
		bmitext.put("3岁1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("3岁2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("3岁3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，多进行运动锻炼，让身体棒棒，快高长大。");
		bmitext.put("3岁4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝健康发育。");
		bmitext.put("3岁5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝恢复健康体重。");
		bmitext.put("4岁1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("4岁2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("4岁3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，多进行运动锻炼，让身体棒棒，快高长大。");
		bmitext.put("4岁4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝健康发育。");
		bmitext.put("4岁5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝恢复健康体重。");
		bmitext.put("5岁1","宝宝体重严重过轻，要留意是否营养不良哦，可以找医生做全面健康检查。宝宝的饮食要注意添加，富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("5岁2","宝宝有体重过轻的风险,建议增强宝宝饮食营养。多摄入富含优质蛋白质的鱼禽蛋肉等高营养食物，每天喝牛奶或吃豆制品，多进行户外活动或运动锻炼，让身体棒棒。");
		bmitext.put("5岁3","宝宝体重身型匀称，发育得非常好。继续保持全面均衡营养，荤素搭配品种多样；同时丰富户外活动，多进行运动锻炼，让身体棒棒，快高长大。");
		bmitext.put("5岁4","宝宝有体重过重的风险，需要注意宝宝的饮食均衡。多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝健康发育。");
		bmitext.put("5岁5","宝宝较肥胖，应重视宝宝的体重问题。从饮食运动各方面加强控制，少量多餐，避免暴饮暴食；多鼓励宝宝吃蔬菜水果，减少肉类主食类或零食的摄入，多进行户外活动或运动锻炼，帮助宝宝恢复健康体重。");
		
		// Rows are added only while the table is still empty, so a repeated call cannot store rows
		// twice. Because put replaces the value for an equal key, the advice entries above end up
		// unchanged either way.
		if (!bmi.isEmpty()) {
			return;
		}
		// Arguments follow the constructor order: age, sex, then the seven cutoffs N3SD through
		// P3SD. The sex code 1 rows cover every whole age from 0 to 60 with no gaps, so getBMI
		// finds a row for any such age.
		BMIReference age0 = new BMIReference(0, 1, 10.2D, 11.1D, 12.2D, 13.4D, 14.8D, 16.3D, 18.1D);
		bmi.put("0-1", age0);
		BMIReference age1 = new BMIReference(1, 1, 11.3D, 12.4D, 13.6D, 14.9D, 16.3D, 17.8D, 19.4D);
		bmi.put("1-1", age1);
		BMIReference age2 = new BMIReference(2, 1, 12.5D, 13.7D, 15.0D, 16.3D, 17.8D, 19.4D, 21.1D);
		bmi.put("2-1", age2);
		BMIReference age3 = new BMIReference(3, 1, 13.1D, 14.3D, 15.5D, 16.9D, 18.4D, 20.0D, 21.8D);
		bmi.put("3-1", age3);
		BMIReference age4 = new BMIReference(4, 1, 13.4D, 14.5D, 15.8D, 17.2D, 18.7D, 20.3D, 22.1D);
		bmi.put("4-1", age4);
		BMIReference age5 = new BMIReference(5, 1, 13.5D, 14.7D, 15.9D, 17.3D, 18.8D, 20.5D, 22.3D);
		bmi.put("5-1", age5);
		BMIReference age6 = new BMIReference(6, 1, 13.6D, 14.7D, 16.0D, 17.3D, 18.8D, 20.5D, 22.3D);
		bmi.put("6-1", age6);
		BMIReference age7 = new BMIReference(7, 1, 13.7D, 14.8D, 16.0D, 17.3D, 18.8D, 20.5D, 22.3D);
		bmi.put("7-1", age7);
		BMIReference age8 = new BMIReference(8, 1, 13.6D, 14.7D, 15.9D, 17.3D, 18.7D, 20.4D, 22.2D);
		bmi.put("8-1", age8);
		BMIReference age9 = new BMIReference(9, 1, 13.6D, 14.7D, 15.8D, 17.2D, 18.6D, 20.3D, 22.1D);
		bmi.put("9-1", age9);
		BMIReference age10 = new BMIReference(10, 1, 13.5D, 14.6D, 15.7D, 17.0D, 18.5D, 20.1D, 22.0D);
		bmi.put("10-1", age10);
		BMIReference age11 = new BMIReference(11, 1, 13.4D, 14.5D, 15.6D, 16.9D, 18.4D, 20.0D, 21.8D);
		bmi.put("11-1", age11);
		BMIReference age12 = new BMIReference(12, 1, 13.4D, 14.4D, 15.5D, 16.8D, 18.2D, 19.8D, 21.6D);
		bmi.put("12-1", age12);
		BMIReference age13 = new BMIReference(13, 1, 13.3D, 14.3D, 15.4D, 16.7D, 18.1D, 19.7D, 21.5D);
		bmi.put("13-1", age13);
		BMIReference age14 = new BMIReference(14, 1, 13.2D, 14.2D, 15.3D, 16.6D, 18.0D, 19.5D, 21.3D);
		bmi.put("14-1", age14);
		BMIReference age15 = new BMIReference(15, 1, 13.1D, 14.1D, 15.2D, 16.4D, 17.8D, 19.4D, 21.2D);
		bmi.put("15-1", age15);
		BMIReference age16 = new BMIReference(16, 1, 13.1D, 14.0D, 15.1D, 16.3D, 17.7D, 19.3D, 21.0D);
		bmi.put("16-1", age16);
		BMIReference age17 = new BMIReference(17, 1, 13.0D, 13.9D, 15.0D, 16.2D, 17.6D, 19.1D, 20.9D);
		bmi.put("17-1", age17);
		BMIReference age18 = new BMIReference(18, 1, 12.9D, 13.9D, 14.9D, 16.1D, 17.5D, 19.0D, 20.8D);
		bmi.put("18-1", age18);
		BMIReference age19 = new BMIReference(19, 1, 12.9D, 13.8D, 14.9D, 16.1D, 17.4D, 18.9D, 20.7D);
		bmi.put("19-1", age19);
		BMIReference age20 = new BMIReference(20, 1, 12.8D, 13.7D, 14.8D, 16.0D, 17.3D, 18.8D, 20.6D);
		bmi.put("20-1", age20);
		BMIReference age21 = new BMIReference(21, 1, 12.8D, 13.7D, 14.7D, 15.9D, 17.2D, 18.7D, 20.5D);
		bmi.put("21-1", age21);
		BMIReference age22 = new BMIReference(22, 1, 12.7D, 13.6D, 14.7D, 15.8D, 17.2D, 18.7D, 20.4D);
		bmi.put("22-1", age22);
		BMIReference age23 = new BMIReference(23, 1, 12.7D, 13.6D, 14.6D, 15.8D, 17.1D, 18.6D, 20.3D);
		bmi.put("23-1", age23);
		BMIReference age24 = new BMIReference(24, 1, 12.9D, 13.8D, 14.8D, 16.0D, 17.3D, 18.9D, 20.6D);
		bmi.put("24-1", age24);
		BMIReference age25 = new BMIReference(25, 1, 12.8D, 13.8D, 14.8D, 16.0D, 17.3D, 18.8D, 20.5D);
		bmi.put("25-1", age25);
		BMIReference age26 = new BMIReference(26, 1, 12.8D, 13.7D, 14.8D, 15.9D, 17.3D, 18.8D, 20.5D);
		bmi.put("26-1", age26);
		BMIReference age27 = new BMIReference(27, 1, 12.7D, 13.7D, 14.7D, 15.9D, 17.2D, 18.7D, 20.4D);
		bmi.put("27-1", age27);
		BMIReference age28 = new BMIReference(28, 1, 12.7D, 13.6D, 14.7D, 15.9D, 17.2D, 18.7D, 20.4D);
		bmi.put("28-1", age28);
		BMIReference age29 = new BMIReference(29, 1, 12.7D, 13.6D, 14.7D, 15.8D, 17.1D, 18.6D, 20.3D);
		bmi.put("29-1", age29);
		BMIReference age30 = new BMIReference(30, 1, 12.6D, 13.6D, 14.6D, 15.8D, 17.1D, 18.6D, 20.2D);
		bmi.put("30-1", age30);
		BMIReference age31 = new BMIReference(31, 1, 12.6D, 13.5D, 14.6D, 15.8D, 17.1D, 18.5D, 20.2D);
		bmi.put("31-1", age31);
		BMIReference age32 = new BMIReference(32, 1, 12.5D, 13.5D, 14.6D, 15.7D, 17.0D, 18.5D, 20.1D);
		bmi.put("32-1", age32);
		BMIReference age33 = new BMIReference(33, 1, 12.5D, 13.5D, 14.5D, 15.7D, 17.0D, 18.5D, 20.1D);
		bmi.put("33-1", age33);
		BMIReference age34 = new BMIReference(34, 1, 12.5D, 13.4D, 14.5D, 15.7D, 17.0D, 18.4D, 20.0D);
		bmi.put("34-1", age34);
		BMIReference age35 = new BMIReference(35, 1, 12.4D, 13.4D, 14.5D, 15.6D, 16.9D, 18.4D, 20.0D);
		bmi.put("35-1", age35);
		BMIReference age36 = new BMIReference(36, 1, 12.4D, 13.4D, 14.4D, 15.6D, 16.9D, 18.4D, 20.0D);
		bmi.put("36-1", age36);
		BMIReference age37 = new BMIReference(37, 1, 12.4D, 13.3D, 14.4D, 15.6D, 16.9D, 18.3D, 19.9D);
		bmi.put("37-1", age37);
		BMIReference age38 = new BMIReference(38, 1, 12.3D, 13.3D, 14.4D, 15.5D, 16.8D, 18.3D, 19.9D);
		bmi.put("38-1", age38);
		BMIReference age39 = new BMIReference(39, 1, 12.3D, 13.3D, 14.3D, 15.5D, 16.8D, 18.3D, 19.9D);
		bmi.put("39-1", age39);
		BMIReference age40 = new BMIReference(40, 1, 12.3D, 13.2D, 14.3D, 15.5D, 16.8D, 18.2D, 19.9D);
		bmi.put("40-1", age40);
		BMIReference age41 = new BMIReference(41, 1, 12.2D, 13.2D, 14.3D, 15.5D, 16.8D, 18.2D, 19.9D);
		bmi.put("41-1", age41);
		BMIReference age42 = new BMIReference(42, 1, 12.2D, 13.2D, 14.3D, 15.4D, 16.8D, 18.2D, 19.8D);
		bmi.put("42-1", age42);
		BMIReference age43 = new BMIReference(43, 1, 12.2D, 13.2D, 14.2D, 15.4D, 16.7D, 18.2D, 19.8D);
		bmi.put("43-1", age43);
		BMIReference age44 = new BMIReference(44, 1, 12.2D, 13.1D, 14.2D, 15.4D, 16.7D, 18.2D, 19.8D);
		bmi.put("44-1", age44);
		BMIReference age45 = new BMIReference(45, 1, 12.2D, 13.1D, 14.2D, 15.4D, 16.7D, 18.2D, 19.8D);
		bmi.put("45-1", age45);
		BMIReference age46 = new BMIReference(46, 1, 12.1D, 13.1D, 14.2D, 15.4D, 16.7D, 18.2D, 19.8D);
		bmi.put("46-1", age46);
		BMIReference age47 = new BMIReference(47, 1, 12.1D, 13.1D, 14.2D, 15.3D, 16.7D, 18.2D, 19.9D);
		bmi.put("47-1", age47);
		BMIReference age48 = new BMIReference(48, 1, 12.1D, 13.1D, 14.1D, 15.3D, 16.7D, 18.2D, 19.9D);
		bmi.put("48-1", age48);
		BMIReference age49 = new BMIReference(49, 1, 12.1D, 13.0D, 14.1D, 15.3D, 16.7D, 18.2D, 19.9D);
		bmi.put("49-1", age49);
		BMIReference age50 = new BMIReference(50, 1, 12.1D, 13.0D, 14.1D, 15.3D, 16.7D, 18.2D, 19.9D);
		bmi.put("50-1", age50);
		BMIReference age51 = new BMIReference(51, 1, 12.1D, 13.0D, 14.1D, 15.3D, 16.6D, 18.2D, 19.9D);
		bmi.put("51-1", age51);
		BMIReference age52 = new BMIReference(52, 1, 12.0D, 13.0D, 14.1D, 15.3D, 16.6D, 18.2D, 19.9D);
		bmi.put("52-1", age52);
		BMIReference age53 = new BMIReference(53, 1, 12.0D, 13.0D, 14.1D, 15.3D, 16.6D, 18.2D, 20.0D);
		bmi.put("53-1", age53);
		BMIReference age54 = new BMIReference(54, 1, 12.0D, 13.0D, 14.0D, 15.3D, 16.6D, 18.2D, 20.0D);
		bmi.put("54-1", age54);
		BMIReference age55 = new BMIReference(55, 1, 12.0D, 13.0D, 14.0D, 15.2D, 16.6D, 18.2D, 20.0D);
		bmi.put("55-1", age55);
		BMIReference age56 = new BMIReference(56, 1, 12.0D, 12.9D, 14.0D, 15.2D, 16.6D, 18.2D, 20.1D);
		bmi.put("56-1", age56);
		BMIReference age57 = new BMIReference(57, 1, 12.0D, 12.9D, 14.0D, 15.2D, 16.6D, 18.2D, 20.1D);
		bmi.put("57-1", age57);
		BMIReference age58 = new BMIReference(58, 1, 12.0D, 12.9D, 14.0D, 15.2D, 16.6D, 18.3D, 20.2D);
		bmi.put("58-1", age58);
		BMIReference age59 = new BMIReference(59, 1, 12.0D, 12.9D, 14.0D, 15.2D, 16.6D, 18.3D, 20.2D);
		bmi.put("59-1", age59);
		BMIReference age60 = new BMIReference(60, 1, 12.0D, 12.9D, 14.0D, 15.2D, 16.6D, 18.3D, 20.3D);
		bmi.put("60-1", age60);

		// The sex code 2 rows repeat the same ages, 0 to 60, with their own cutoffs. The two
		// blocks mirror each other key for key, 61 rows each.
		BMIReference ageG0 = new BMIReference(0, 2, 10.1D, 11.1D, 12.2D, 13.3D, 14.6D, 16.1D, 17.7D);
		bmi.put("0-2", ageG0);
		BMIReference ageG1 = new BMIReference(1, 2, 10.8D, 12.0D, 13.2D, 14.6D, 16.0D, 17.5D, 19.1D);
		bmi.put("1-2", ageG1);
		BMIReference ageG2 = new BMIReference(2, 2, 11.8D, 13.0D, 14.3D, 15.8D, 17.3D, 19.0D, 20.7D);
		bmi.put("2-2", ageG2);
		BMIReference ageG3 = new BMIReference(3, 2, 12.4D, 13.6D, 14.9D, 16.4D, 17.9D, 19.7D, 21.5D);
		bmi.put("3-2", ageG3);
		BMIReference ageG4 = new BMIReference(4, 2, 12.7D, 13.9D, 15.2D, 16.7D, 18.3D, 20.0D, 22.0D);
		bmi.put("4-2", ageG4);
		BMIReference ageG5 = new BMIReference(5, 2, 12.9D, 14.1D, 15.4D, 16.8D, 18.4D, 20.2D, 22.2D);
		bmi.put("5-2", ageG5);
		BMIReference ageG6 = new BMIReference(6, 2, 13.0D, 14.1D, 15.5D, 16.9D, 18.5D, 20.3D, 22.3D);
		bmi.put("6-2", ageG6);
		BMIReference ageG7 = new BMIReference(7, 2, 13.0D, 14.2D, 15.5D, 16.9D, 18.5D, 20.3D, 22.3D);
		bmi.put("7-2", ageG7);
		BMIReference ageG8 = new BMIReference(8, 2, 13.0D, 14.1D, 15.4D, 16.8D, 18.4D, 20.2D, 22.2D);
		bmi.put("8-2", ageG8);
		BMIReference ageG9 = new BMIReference(9, 2, 12.9D, 14.1D, 15.3D, 16.7D, 18.3D, 20.1D, 22.1D);
		bmi.put("9-2", ageG9);
		BMIReference ageG10 = new BMIReference(10, 2, 12.9D, 14.0D, 15.2D, 16.6D, 18.2D, 19.9D, 21.9D);
		bmi.put("10-2", ageG10);
		BMIReference ageG11 = new BMIReference(11, 2, 12.8D, 13.9D, 15.1D, 16.5D, 18.0D, 19.8D, 21.8D);
		bmi.put("11-2", ageG11);
		BMIReference ageG12 = new BMIReference(12, 2, 12.7D, 13.8D, 15.0D, 16.4D, 17.9D, 19.6D, 21.6D);
		bmi.put("12-2", ageG12);
		BMIReference ageG13 = new BMIReference(13, 2, 12.6D, 13.7D, 14.9D, 16.2D, 17.7D, 19.5D, 21.4D);
		bmi.put("13-2", ageG13);
		BMIReference ageG14 = new BMIReference(14, 2, 12.6D, 13.6D, 14.8D, 16.1D, 17.6D, 19.3D, 21.3D);
		bmi.put("14-2", ageG14);
		BMIReference ageG15 = new BMIReference(15, 2, 12.5D, 13.5D, 14.7D, 16.0D, 17.5D, 19.2D, 21.1D);
		bmi.put("15-2", ageG15);
		BMIReference ageG16 = new BMIReference(16, 2, 12.4D, 13.5D, 14.6D, 15.9D, 17.4D, 19.1D, 21.0D);
		bmi.put("16-2", ageG16);
		BMIReference ageG17 = new BMIReference(17, 2, 12.4D, 13.4D, 14.5D, 15.8D, 17.3D, 18.9D, 20.9D);
		bmi.put("17-2", ageG17);
		BMIReference ageG18 = new BMIReference(18, 2, 12.3D, 13.3D, 14.4D, 15.7D, 17.2D, 18.8D, 20.8D);
		bmi.put("18-2", ageG18);
		BMIReference ageG19 = new BMIReference(19, 2, 12.3D, 13.3D, 14.4D, 15.7D, 17.1D, 18.8D, 20.7D);
		bmi.put("19-2", ageG19);
		BMIReference ageG20 = new BMIReference(20, 2, 12.2D, 13.2D, 14.3D, 15.6D, 17.0D, 18.7D, 20.6D);
		bmi.put("20-2", ageG20);
		BMIReference ageG21 = new BMIReference(21, 2, 12.2D, 13.2D, 14.3D, 15.5D, 17.0D, 18.6D, 20.5D);
		bmi.put("21-2", ageG21);
		BMIReference ageG22 = new BMIReference(22, 2, 12.2D, 13.1D, 14.2D, 15.5D, 16.9D, 18.5D, 20.4D);
		bmi.put("22-2", ageG22);
		BMIReference ageG23 = new BMIReference(23, 2, 12.2D, 13.1D, 14.2D, 15.4D, 16.9D, 18.5D, 20.4D);
		bmi.put("23-2", ageG23);
		BMIReference ageG24 = new BMIReference(24, 2, 12.1D, 13.1D, 14.2D, 15.4D, 16.8D, 18.4D, 20.3D);
		bmi.put("24-2", ageG24);
		BMIReference ageG25 = new BMIReference(25, 2, 12.4D, 13.3D, 14.4D, 15.7D, 17.1D, 18.7D, 20.6D);
		bmi.put("25-2", ageG25);
		BMIReference ageG26 = new BMIReference(26, 2, 12.3D, 13.3D, 14.4D, 15.6D, 17.0D, 18.7D, 20.6D);
		bmi.put("26-2", ageG26);
		BMIReference ageG27 = new BMIReference(27, 2, 12.3D, 13.3D, 14.4D, 15.6D, 17.0D, 18.6D, 20.5D);
		bmi.put("27-2", ageG27);
		BMIReference ageG28 = new BMIReference(28, 2, 12.3D, 13.3D, 14.3D, 15.6D, 17.0D, 18.6D, 20.5D);
		bmi.put("28-2", ageG28);
		BMIReference ageG29 = new BMIReference(29, 2, 12.3D, 13.2D, 14.3D, 15.6D, 17.0D, 18.6D, 20.4D);
		bmi.put("29-2", ageG29);
		BMIReference ageG30 = new BMIReference(30, 2, 12.3D, 13.2D, 14.3D, 15.5D, 16.9D, 18.5D, 20.4D);
		bmi.put("30-2", ageG30);
		BMIReference ageG31 = new BMIReference(31, 2, 12.2D, 13.2D, 14.3D, 15.5D, 16.9D, 18.5D, 20.4D);
		bmi.put("31-2", ageG31);
		BMIReference ageG32 = new BMIReference(32, 2, 12.2D, 13.2D, 14.3D, 15.5D, 16.9D, 18.5D, 20.4D);
		bmi.put("32-2", ageG32);
		BMIReference ageG33 = new BMIReference(33, 2, 12.2D, 13.1D, 14.2D, 15.5D, 16.9D, 18.5D, 20.3D);
		bmi.put("33-2", ageG33);
		BMIReference ageG34 = new BMIReference(34, 2, 12.2D, 13.1D, 14.2D, 15.4D, 16.8D, 18.5D, 20.3D);
		bmi.put("34-2", ageG34);
		BMIReference ageG35 = new BMIReference(35, 2, 12.1D, 13.1D, 14.2D, 15.4D, 16.8D, 18.4D, 20.3D);
		bmi.put("35-2", ageG35);
		BMIReference ageG36 = new BMIReference(36, 2, 12.1D, 13.1D, 14.2D, 15.4D, 16.8D, 18.4D, 20.3D);
		bmi.put("36-2", ageG36);
		BMIReference ageG37 = new BMIReference(37, 2, 12.1D, 13.1D, 14.1D, 15.4D, 16.8D, 18.4D, 20.3D);
		bmi.put("37-2", ageG37);
		BMIReference ageG38 = new BMIReference(38, 2, 12.1D, 13.0D, 14.1D, 15.4D, 16.8D, 18.4D, 20.3D);
		bmi.put("38-2", ageG38);
		BMIReference ageG39 = new BMIReference(39, 2, 12.0D, 13.0D, 14.1D, 15.3D, 16.8D, 18.4D, 20.3D);
		bmi.put("39-2", ageG39);
		BMIReference ageG40 = new BMIReference(40, 2, 12.0D, 13.0D, 14.1D, 15.3D, 16.8D, 18.4D, 20.3D);
		bmi.put("40-2", ageG40);
		BMIReference ageG41 = new BMIReference(41, 2, 12.0D, 13.0D, 14.1D, 15.3D, 16.8D, 18.4D, 20.4D);
		bmi.put("41-2", ageG41);
		BMIReference ageG42 = new BMIReference(42, 2, 12.0D, 12.9D, 14.0D, 15.3D, 16.8D, 18.4D, 20.4D);
		bmi.put("42-2", ageG42);
		BMIReference ageG43 = new BMIReference(43, 2, 11.9D, 12.9D, 14.0D, 15.3D, 16.8D, 18.4D, 20.4D);
		bmi.put("43-2", ageG43);
		BMIReference ageG44 = new BMIReference(44, 2, 11.9D, 12.9D, 14.0D, 15.3D, 16.8D, 18.5D, 20.4D);
		bmi.put("44-2", ageG44);
		BMIReference ageG45 = new BMIReference(45, 2, 11.9D, 12.9D, 14.0D, 15.3D, 16.8D, 18.5D, 20.5D);
		bmi.put("45-2", ageG45);
		BMIReference ageG46 = new BMIReference(46, 2, 11.9D, 12.9D, 14.0D, 15.3D, 16.8D, 18.5D, 20.5D);
		bmi.put("46-2", ageG46);
		BMIReference ageG47 = new BMIReference(47, 2, 11.8D, 12.8D, 14.0D, 15.3D, 16.8D, 18.5D, 20.5D);
		bmi.put("47-2", ageG47);
		BMIReference ageG48 = new BMIReference(48, 2, 11.8D, 12.8D, 14.0D, 15.3D, 16.8D, 18.5D, 20.6D);
		bmi.put("48-2", ageG48);
		BMIReference ageG49 = new BMIReference(49, 2, 11.8D, 12.8D, 13.9D, 15.3D, 16.8D, 18.5D, 20.6D);
		bmi.put("49-2", ageG49);
		BMIReference ageG50 = new BMIReference(50, 2, 11.8D, 12.8D, 13.9D, 15.3D, 16.8D, 18.6D, 20.7D);
		bmi.put("50-2", ageG50);
		BMIReference ageG51 = new BMIReference(51, 2, 11.8D, 12.8D, 13.9D, 15.3D, 16.8D, 18.6D, 20.7D);
		bmi.put("51-2", ageG51);
		BMIReference ageG52 = new BMIReference(52, 2, 11.7D, 12.8D, 13.9D, 15.2D, 16.8D, 18.6D, 20.7D);
		bmi.put("52-2", ageG52);
		BMIReference ageG53 = new BMIReference(53, 2, 11.7D, 12.7D, 13.9D, 15.3D, 16.8D, 18.6D, 20.8D);
		bmi.put("53-2", ageG53);
		BMIReference ageG54 = new BMIReference(54, 2, 11.7D, 12.7D, 13.9D, 15.3D, 16.8D, 18.7D, 20.8D);
		bmi.put("54-2", ageG54);
		BMIReference ageG55 = new BMIReference(55, 2, 11.7D, 12.7D, 13.9D, 15.3D, 16.8D, 18.7D, 20.9D);
		bmi.put("55-2", ageG55);
		BMIReference ageG56 = new BMIReference(56, 2, 11.7D, 12.7D, 13.9D, 15.3D, 16.8D, 18.7D, 20.9D);
		bmi.put("56-2", ageG56);
		BMIReference ageG57 = new BMIReference(57, 2, 11.7D, 12.7D, 13.9D, 15.3D, 16.9D, 18.7D, 21.0D);
		bmi.put("57-2", ageG57);
		BMIReference ageG58 = new BMIReference(58, 2, 11.7D, 12.7D, 13.9D, 15.3D, 16.9D, 18.8D, 21.0D);
		bmi.put("58-2", ageG58);
		BMIReference ageG59 = new BMIReference(59, 2, 11.6D, 12.7D, 13.9D, 15.3D, 16.9D, 18.8D, 21.0D);
		bmi.put("59-2", ageG59);
		BMIReference ageG60 = new BMIReference(60, 2, 11.6D, 12.7D, 13.9D, 15.3D, 16.9D, 18.8D, 21.1D);
		bmi.put("60-2", ageG60);
	}
	/**
	 * Matches the age part of the row's key in the table as created, though setAge can change it
	 * later without moving the row.
	 */
	private int age;
	private int sex;
	/**
	 * N3SD through P3SD hold the seven cutoffs in rising order in every table row; for example,
	 * the "0-1" row has 10.2 for N3SD, 13.4 for N0SD and 18.1 for P3SD.
	 */
	private double N3SD;
	private double N2SD;
	private double N1SD;
	private double N0SD;
	private double P1SD;
	private double P2SD;
	private double P3SD;

	/**
	 * Assigns the arguments by position and checks nothing, so a call that swaps two cutoffs would
	 * store them out of their rising order without any error.
	 */
	private BMIReference(int age, int sex, double n3sd, double n2sd, double n1sd, double n0sd, double p1sd, double p2sd,
			double p3sd) {
		this.age = age;
		this.sex = sex;
		this.N3SD = n3sd;
		this.N2SD = n2sd;
		this.N1SD = n1sd;
		this.N0SD = n0sd;
		this.P1SD = p1sd;
		this.P2SD = p2sd;
		this.P3SD = p3sd;
	}

	public int getAge() {
		return age;
	}

	/**
	 * Setters change the shared row itself. Since getBMI returns the instance held in the static
	 * map, a change made through one caller is seen by every later lookup of that key, and
	 * changing age or sex does not move the row to a new key.
	 */
	public void setAge(int age) {
		this.age = age;
	}

	/**
	 * Is 1 or 2 for every row initBMI creates, matching the second part of its key.
	 */
	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	/**
	 * The lowest cutoff of the row; for "24-1" it is 12.9.
	 */
	public double getN3SD() {
		return N3SD;
	}

	/**
	 * Like the other cutoff setters, this replaces the table's value for all callers. initBMI
	 * never runs again once the map is filled, so nothing restores the original value or its
	 * rising order.
	 */
	public void setN3SD(double n3sd) {
		N3SD = n3sd;
	}

	public double getN2SD() {
		return N2SD;
	}

	public void setN2SD(double n2sd) {
		N2SD = n2sd;
	}

	public double getN1SD() {
		return N1SD;
	}

	public void setN1SD(double n1sd) {
		N1SD = n1sd;
	}

	/**
	 * The middle of the seven cutoffs: 16.0 for "24-1".
	 */
	public double getN0SD() {
		return N0SD;
	}

	public void setN0SD(double n0sd) {
		N0SD = n0sd;
	}

	public double getP1SD() {
		return P1SD;
	}

	public void setP1SD(double p1sd) {
		P1SD = p1sd;
	}

	public double getP2SD() {
		return P2SD;
	}

	public void setP2SD(double p2sd) {
		P2SD = p2sd;
	}

	/**
	 * The highest cutoff of the row; for "24-1" it is 20.6.
	 */
	public double getP3SD() {
		return P3SD;
	}

	public void setP3SD(double p3sd) {
		P3SD = p3sd;
	}

	@Override
	public String toString() {
		return "BMIReference [age=" + age + ", sex=" + sex + ", N3SD=" + N3SD + ", N2SD=" + N2SD + ", N1SD=" + N1SD
				+ ", N0SD=" + N0SD + ", P1SD=" + P1SD + ", P2SD=" + P2SD + ", P3SD=" + P3SD + "]";
	}
}
