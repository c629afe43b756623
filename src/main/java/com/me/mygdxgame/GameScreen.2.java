package com.me.mygdxgame;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.barrier.Ice1;
import com.game.barrier.Ice2;
import com.game.barrier.Lock;
import com.game.barrier.Stone1;
import com.game.barrier.Stone2;
import com.game.g.G;
import com.game.log.gLog;
import com.game.read.ReadDataFromAsserts;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.texture.GameTex;
import com.game.utils2.FallSideHandle;
import com.game.widget.Brick;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.game.widget.Fruit;
import com.game.widget.GameSuccessFail;

import java.util.ArrayList;

/**
 * Shared by every screen instance; its size sets the candy-based score targets, so it must be
 * filled before any setLevelData variant runs.
 */
public class GameScreen implements Screen{
		public static ArrayList<Candy> candyArrayList = new ArrayList<Candy>();// 显示出来的泡泡的集合
		
		/**
		 * 从泡泡集合中取出本身可以游戏的目标泡泡----存于新的集合中并返回。
		 */
		public ArrayList<Candy> getFreeCandyList(){
			// Returns a new list on each call; an empty board gives an empty list.
			ArrayList<Candy> freeCandyList = new ArrayList<Candy>();
			for(int i = 0;i<candyArrayList.size();i++){
				Candy candy_i = candyArrayList.get(i);
				Cube cube_i = candy_i.getCubeFromArray();
				// A candy is kept if its cube holds a weak candy or a lock, so locked cubes are
				// counted as playable here.
				if(Cube.hasCandy_Weak(cube_i) || Cube.hasLock(cube_i)){//有泡泡
					freeCandyList.add(candy_i);
					//特殊处理--方格内有锁的需要单独标出来
					//如果有锁,设置该锁已经上锁
					if(Cube.hasLock(cube_i)){
						System.out.println("Locked Check!!!");
						System.out.println("Locked Check!!!");
						System.out.println("Locked Check!!!");
						System.out.println("Locked Check!!!");
						// Side effect: calling this marks every locked cube it meets, even if the
						// result is never used.
						cube_i.beLocked = true;//设置已经上锁
					}
				}
			}
			return freeCandyList;
		}
	
	
	//##############游戏初始化#######################
		public static Group gp_brick;
		public boolean flag_setleveldata = true;
		
		/**
		 * tileSomething---作用：通过Texture设置砖块，冰，石头，锁的样式.
		 */
		public void tileSomething(){
			// Textures go into static fields, so every brick, ice, stone and lock drawn afterwards
			// uses these, across all levels.
			G.flag_flush_barrier = true;
			Brick.tex_brick = GameTex.make(AtlasCandy.atlas_game, PkRes.brick1);
			Brick.tex_brick_new = GameTex.make(AtlasCandy.atlas_game, PkRes.brick2);
			Ice1.tex_ice1 = GameTex.make(AtlasCandy.atlas_game, PkRes.ice1);
			Ice2.tex_ice2 = GameTex.make(AtlasCandy.atlas_game, PkRes.ice2);
			Stone1.tex_stone1 = GameTex.make(AtlasCandy.atlas_game, PkRes.stone1);
			Stone2.tex_stone2 = GameTex.make(AtlasCandy.atlas_game, PkRes.stone2);
			Lock.tex_lock = GameTex.make(AtlasCandy.atlas_game, PkRes.lock);
		}
		
		/**
		 * 设置关卡信息
		 */
		public void setLevelData(){
			// Chapters 4 to 10 read their targets from per-chapter files and return early; every
			// other chapter value, including 0 or above 10, falls through to the formula path
			// below.
			if(G.GAMECHP == 4 || G.GAMECHP == 5){
				System.out.println("set data for chp  4 || 5");
				setLevelData_Chp4_Chp5();
				return;
			}
			if(G.GAMECHP == 6 || G.GAMECHP == 7){
				System.out.println("set data for chp  6 || 7");
				setLevelData_Chp6_Chp7();
				return;
			}
			if(G.GAMECHP == 8 || G.GAMECHP == 9 || G.GAMECHP == 10){
				System.out.println("set data for chp  8 || 9 -- 10");
				setLevelData_Chp8_Chp9_Chp10();
				return;
			}
			System.out.println("set data for chp <=3");
			FallSideHandle.setDeadCube();
			System.out.println("-------SET LEVEL DATA-------level:"+G.GAMELEVEL);
			//设置关卡信息数据：
			int sum = Cube.getVisibleSum();
			// This path always uses a move-count limit, unlike the file-driven chapters, which
			// read this flag from column 0.
			G.FLAG_MODE_MOVE_TIME = 0;
			// Only chapters 1 to 3 set the move count here; any other chapter reaching this path
			// keeps the previous level's value before the bonuses are added.
			if(G.GAMECHP==1){
				// Example: 30 visible cubes give 30/2 + 10 = 25 moves, then 35 with ice or stone
				// and 40 with a lock as well.
				G.USER_MOVE_TIME = (int)(sum/2 ) + 10;
			}
			
			if(G.GAMECHP==2){
				G.USER_MOVE_TIME = (int)(sum/2 ) + 10;
			}
			
			if(G.GAMECHP==3){
				G.USER_MOVE_TIME = (int)(sum/2 ) + 10;
			}
			
			if(G.HAVE_ICE || G.HAVE_STONE){
				G.USER_MOVE_TIME = G.USER_MOVE_TIME + 10;
			}
			if(G.HAVE_LOCK){
				G.USER_MOVE_TIME = G.USER_MOVE_TIME + 5;
			}
				System.out.println("G.FLAG_USER_MOVE_TIME : "+G.USER_MOVE_TIME);
			
			// Example: 40 candies give 2400 points, or 1200 on chapter 1 levels 1 to 6.
			G.USER_SCORES_TARGET = candyArrayList.size() * 60;
			if(G.GAMECHP == 1){//第1章前6关的目标分数减半
				if(G.GAMELEVEL < 7){
					G.USER_SCORES_TARGET = candyArrayList.size() * 30;
					
					
				}
			}
			
			// Set after the halving, so progress and target start equal on this path.
			G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
				System.out.println("points : "+G.USER_SCORES_TARGET);
				
			
				G.FLAG_MODE_BRICK_FRUIT = 0;
				// gp_brick must already exist; this path counts its children rather than
				// Brick.whitenumber.
				G.USER_BRICK_TARGET = gp_brick.getChildren().size;
				System.out.println("bricks : "+G.USER_BRICK_TARGET);
			
			//==========通知台更新分数；
			G.FLAG_UPDATE_LABEL_BRICK = true;
			G.FLAG_UPDATE_LABEL_FRUIT = true;
			G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
			G.FLAG_UPDATE_LABEL_USER_SCORE = true;
			gLog.error("[3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		}
		
		/** 设置关卡信息1----for chp 4 || chp 5 */
		public void setLevelData_Chp4_Chp5(){
			//清空内容
			GameSuccessFail.list_target.clear();
			GameSuccessFail.list_user.clear();
			//关卡数据
				String setlevel_chp4 = "setlevel_chp4.txt";
				String setlevel_chp5 = "setlevel_chp5.txt";
				String filename = setlevel_chp4;
				if(G.GAMECHP == 5){filename = setlevel_chp5;}
				        // Column 0 holds the move-mode flag; column 4 holds the move count in
				        // chapters 4 and 5, but column 8 in chapters 6 to 10.
				        G.FLAG_MODE_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 0).get(0);
				        G.USER_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 4).get(0);
				        G.USER_MOVE_TIME_ALL = G.USER_MOVE_TIME;
				        
					    G.USER_SCORES_TARGET = candyArrayList.size() * 60;
					    
					    G.ShowWhat = 0;//设置目标分数为本身
					    
					    // Progress keeps the candy-based value; the per-level overrides below
					    // change only the target.
					    G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
					    if(G.GAMECHP == 4){
					    	if(G.GAMELEVEL == 13){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 29){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 47){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 48){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    }
					    if(G.GAMECHP == 5){
					    	if(G.GAMELEVEL == 19){
					    		G.USER_SCORES_TARGET = 25000;
					    	}
					    	if(G.GAMELEVEL == 30){
					    		G.USER_SCORES_TARGET = 30000;
					    	}
					    	if(G.GAMELEVEL == 36){
					    		G.USER_SCORES_TARGET = 30000;
					    	}
					    	if(G.GAMELEVEL == 46){
					    		G.USER_SCORES_TARGET = 30000;
					    	}
					    }
						
						// Fruit progress restarts at three zero counters for every level.
						G.USER_FRUIT.clear();
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						// Column 2 holds the fruit targets here, but the candy targets in chapters
						// 6 to 10.
						G.USER_FRUIT_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 2);
						GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
						int sum_fruit = getSumOfList(G.USER_FRUIT_TARGET);
						if(sum_fruit > 0){
							G.FLAG_MODE_BRICK_FRUIT = 1;
							G.ShowWhat = 2;
							System.out.println("！！！！！水果模式");
						}else{
							G.FLAG_MODE_BRICK_FRUIT = 0;
							System.out.println("！！！！！不是水果模式");
						}
						gLog.error("[x2]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
						if(G.FLAG_MODE_BRICK_FRUIT == 1){
							// Refreshed only in fruit mode; otherwise G.fruits keeps whatever the
							// previous level left.
							G.fruits = Fruit.getAllFruits();
							System.out.println("fruits :"+G.fruits);
						}
						gLog.error("[x3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
						
							G.USER_BRICK = 0;
							// Must be read before the reset below; zeroing it lets the next level
							// count its white bricks from zero.
							G.USER_BRICK_TARGET = Brick.whitenumber;
							Brick.whitenumber = 0;//配合下一局！
							ArrayList<Integer> list = new ArrayList<Integer>();
							list.add(G.USER_BRICK_TARGET);
							GameSuccessFail.list_target.add(list);
							
							int sum = G.USER_BRICK_TARGET;
							if(sum > 0){
								// ShowWhat keeps the last goal set: a brick goal here replaces the
								// fruit goal set above.
								G.ShowWhat = 1;
							}
							
						if(G.ShowWhat == 0){
							ArrayList<Integer> list1 = new ArrayList<Integer>();
							list1.add(G.USER_SCORES_TARGET);
							// The score goal is put first only when no other goal exists, so every
							// index in list_target shifts by one in that case: [score, fruit,
							// brick] versus [fruit, brick].
							GameSuccessFail.list_target.add(0,list1);
						}
						
						//###########胜负的判断###################
						gLog.error("[x4]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
						System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());
						
					//==========通知台更新分数；
					G.FLAG_UPDATE_LABEL_USER_SCORE = true;
					G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
					G.FLAG_UPDATE_LABEL_BRICK = true;
					G.FLAG_UPDATE_LABEL_FRUIT = true;
					gLog.error("[x5]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		}
				
		
		/** 设置关卡信息2----for chp 6 || chp 7 */
		public void setLevelData_Chp6_Chp7(){
			//清空内容
			GameSuccessFail.list_target.clear();
			GameSuccessFail.list_user.clear();
			//关卡数据
				String setlevel_chp6 = "setlevel_chp6.txt";
				String setlevel_chp7 = "setlevel_chp7.txt";
				String filename = setlevel_chp6;
				if(G.GAMECHP == 7){filename = setlevel_chp7;}
				        G.FLAG_MODE_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 0).get(0);
				        System.out.println("G.FLAG_MODE_MOVE_TIME:"+G.FLAG_MODE_MOVE_TIME);
				        // Column 8 holds the move count for chapters 6 to 10.
				        G.USER_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 8).get(0);
				        G.USER_MOVE_TIME_ALL = G.USER_MOVE_TIME;
				        System.out.println("G.USER_MOVE_TIME:"+G.USER_MOVE_TIME);
				        
				        //得分的调整：
					    G.USER_SCORES_TARGET = candyArrayList.size() * 60;
					    // Progress is fixed before the level overrides, which change only the
					    // target.
					    G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
					    System.out.println("G.USER_SCORES_TARGET:"+G.USER_SCORES_TARGET);
					    
					    G.ShowWhat = 0;
					    
						if(G.GAMECHP == 6){
							if(G.GAMELEVEL == 8){
								G.USER_SCORES_TARGET = 35000;
							}
							if(G.GAMELEVEL == 17){
								G.USER_SCORES_TARGET = 25000;
							}
							if(G.GAMELEVEL == 47){
								G.USER_SCORES_TARGET = 30000;
							}
							if(G.GAMELEVEL == 48){
								G.USER_SCORES_TARGET = 30000;
							}
						}
						
						
						// Candy progress restarts at five zero counters.
						G.USER_CANDY.clear();
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY.add(0);
						G.USER_CANDY_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 2);
						System.out.println("G.USER_CANDY_TARGET : "+G.USER_CANDY_TARGET.toString());
						// list_target is built in this order: candy, fruit, brick, snow, special;
						// the score goal is prepended at index 0 only if none of them is set.
						GameSuccessFail.list_target.add(G.USER_CANDY_TARGET);
						int sum = getSumOfList(G.USER_CANDY_TARGET);
						
						
						if(sum > 0){
							// Goals are checked in a fixed order (candy 3, fruit 2, brick 1, snow
							// 4, special 5), and the last nonzero one decides ShowWhat.
							G.ShowWhat = 3;
						}
						G.USER_FRUIT.clear();
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT.add(0);
						G.USER_FRUIT_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 3);
						
						System.out.println("G.USER_FRUIT_TARGET : "+G.USER_FRUIT_TARGET.toString());
						GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
						int sum_fruit = getSumOfList(G.USER_FRUIT_TARGET);
						if(sum_fruit > 0){
							G.FLAG_MODE_BRICK_FRUIT = 1;
							G.ShowWhat = 2;
						}else{
							G.FLAG_MODE_BRICK_FRUIT = 0;
						}
						
						if(G.FLAG_MODE_BRICK_FRUIT == 1){
							G.fruits = Fruit.getAllFruits();
							
							System.out.println("fruits :"+G.fruits);
						}
							G.USER_BRICK = 0;
							G.USER_BRICK_TARGET = Brick.whitenumber;
							System.out.println("G.GAMELEVEL---------->"+G.GAMELEVEL);
							System.out.println("G.USER_BRICK_TARGET--------->"+G.USER_BRICK_TARGET);
							Brick.whitenumber = 0;//配合下一局！
							
							ArrayList<Integer> list = new ArrayList<Integer>();
							list.add(G.USER_BRICK_TARGET);
							GameSuccessFail.list_target.add(list);
							
							
							
							if(G.USER_BRICK_TARGET > 0){
								G.ShowWhat = 1;
							}
						
						//=====================雪花的处理
						{
							G.USER_SNOW = 0;
							// Column 5 holds the snow target; only 0 or a positive value sets
							// FLAG_JISUAN_SNOW, and any other value leaves it as before.
							G.USER_SNOW_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 5).get(0);
							
							ArrayList<Integer> list1 = new ArrayList<Integer>();
							list1.add(G.USER_SNOW_TARGET);
							GameSuccessFail.list_target.add(list1);
							if(G.USER_SNOW_TARGET > 0){
								G.FLAG_JISUAN_SNOW = true;
								G.ShowWhat = 4;
							}
							if(G.USER_SNOW_TARGET == 0){ G.FLAG_JISUAN_SNOW = false;}
							
						}
						
						//=====================special的处理
						{
							G.USER_SPECIAL = 0;
							// Column 6 holds the special target; when it is positive it takes
							// priority over every earlier goal for ShowWhat.
							G.USER_SPECIAL_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 6).get(0);
							
							ArrayList<Integer> list2 = new ArrayList<Integer>();
							list2.add(G.USER_SPECIAL_TARGET);
							GameSuccessFail.list_target.add(list2);
							if(G.USER_SPECIAL_TARGET > 0){
								G.ShowWhat = 5;
							}
							
						}
						
						if(G.ShowWhat == 0){//则添加得分目标
							ArrayList<Integer> list3 = new ArrayList<Integer>();
							list3.add(G.USER_SCORES_TARGET);
							GameSuccessFail.list_target.add(0,list3);
						}
						
						//###########胜负的判断###################
						System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());
						
						
					//==========通知台更新分数；
					G.FLAG_UPDATE_LABEL_USER_SCORE = true;
					G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
					G.FLAG_UPDATE_LABEL_BRICK = true;
					G.FLAG_UPDATE_LABEL_FRUIT = true;
					System.out.println("$$$$$$$$$$$$$$$G.ShowWhat---------->"+G.ShowWhat);
					if(flag_setleveldata){
			        	
			          }
		}
				
		
		/** 设置关卡信息2----for chp 8 || chp 9--- chp 10 */
				public void setLevelData_Chp8_Chp9_Chp10(){
					//清空内容
					GameSuccessFail.list_target.clear();
					GameSuccessFail.list_user.clear();
					//关卡数据
						String setlevel_chp8 = "setlevel_chp8.txt";
						String setlevel_chp9 = "setlevel_chp9.txt";
						String setlevel_chp10 = "setlevel_chp10.txt";
						String filename = setlevel_chp8;
						// Chapter 8 is the default; 9 and 10 switch files, and the rest of the
						// method matches the chapter 6 and 7 layout.
						if(G.GAMECHP == 9){filename = setlevel_chp9;}
						if(G.GAMECHP == 10){filename = setlevel_chp10;}
						        G.FLAG_MODE_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 0).get(0);
						        System.out.println("G.FLAG_MODE_MOVE_TIME:"+G.FLAG_MODE_MOVE_TIME);
						        G.USER_MOVE_TIME = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 8).get(0);
						        G.USER_MOVE_TIME_ALL = G.USER_MOVE_TIME;
						        System.out.println("G.USER_MOVE_TIME:"+G.USER_MOVE_TIME);
						        
						        //得分的调整：
							    G.USER_SCORES_TARGET = candyArrayList.size() * 60;
							    G.USER_SCORES_PROG = G.USER_SCORES_TARGET;
							    System.out.println("G.USER_SCORES_TARGET:"+G.USER_SCORES_TARGET);
							    
							    G.ShowWhat = 0;
								// As in chapters 6 and 7, the overrides change only the target,
								// not the progress value set above.
								if(G.GAMECHP == 8){
									if(G.GAMELEVEL == 10){
										G.USER_SCORES_TARGET = 50000;
									}
									if(G.GAMELEVEL == 18){
										G.USER_SCORES_TARGET = 70000;
									}
								}
								
								
								G.USER_CANDY.clear();
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY.add(0);
								G.USER_CANDY_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 2);
								System.out.println("G.USER_CANDY_TARGET : "+G.USER_CANDY_TARGET.toString());
								GameSuccessFail.list_target.add(G.USER_CANDY_TARGET);
								int sum = getSumOfList(G.USER_CANDY_TARGET);
								if(sum > 0){
									G.ShowWhat = 3;
								}
								G.USER_FRUIT.clear();
								G.USER_FRUIT.add(0);
								G.USER_FRUIT.add(0);
								G.USER_FRUIT.add(0);
								G.USER_FRUIT_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 3);
								System.out.println("G.USER_FRUIT_TARGET : "+G.USER_FRUIT_TARGET.toString());
								GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
								int sum_fruit = getSumOfList(G.USER_FRUIT_TARGET);
								if(sum_fruit > 0){
									G.FLAG_MODE_BRICK_FRUIT = 1;
									G.ShowWhat = 2;
								}else{
									G.FLAG_MODE_BRICK_FRUIT = 0;
								}
								
								if(G.FLAG_MODE_BRICK_FRUIT == 1){
									G.fruits = Fruit.getAllFruits();
									
									System.out.println("fruits :"+G.fruits);
								}
									G.USER_BRICK = 0;
									G.USER_BRICK_TARGET = Brick.whitenumber;
									System.out.println("G.GAMELEVEL---------->"+G.GAMELEVEL);
									System.out.println("G.USER_BRICK_TARGET--------->"+G.USER_BRICK_TARGET);
									// Reset only after being copied into the brick target, ready
									// for the next level.
									Brick.whitenumber = 0;//配合下一局！
									ArrayList<Integer> list = new ArrayList<Integer>();
									list.add(G.USER_BRICK_TARGET);
									GameSuccessFail.list_target.add(list);
									if(G.USER_BRICK_TARGET > 0){
										G.ShowWhat = 1;
									}
								
								//=====================雪花的处理
								{
									G.USER_SNOW = 0;
									G.USER_SNOW_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 5).get(0);
									ArrayList<Integer> list1 = new ArrayList<Integer>();
									list1.add(G.USER_SNOW_TARGET);
									GameSuccessFail.list_target.add(list1);
									if(G.USER_SNOW_TARGET > 0){
										G.FLAG_JISUAN_SNOW = true;
										G.ShowWhat = 4;
									}
									if(G.USER_SNOW_TARGET == 0){ G.FLAG_JISUAN_SNOW = false;}
								}
								//=====================special的处理
								{
									G.USER_SPECIAL = 0;
									G.USER_SPECIAL_TARGET = ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 6).get(0);
									ArrayList<Integer> list2 = new ArrayList<Integer>();
									list2.add(G.USER_SPECIAL_TARGET);
									GameSuccessFail.list_target.add(list2);
									if(G.USER_SPECIAL_TARGET > 0){
										G.ShowWhat = 5;
									}
								}
								// When no goal is set, the score goal goes first, and the later
								// entries shift one index to the right.
								if(G.ShowWhat == 0){
									ArrayList<Integer> list3 = new ArrayList<Integer>();
									list3.add(G.USER_SCORES_TARGET);
									GameSuccessFail.list_target.add(0,list3);
								}
								
								
								//###########胜负的判断###################
								System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());
								
							//==========通知台更新分数；
							G.FLAG_UPDATE_LABEL_USER_SCORE = true;
							G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
							G.FLAG_UPDATE_LABEL_BRICK = true;
							G.FLAG_UPDATE_LABEL_FRUIT = true;
							System.out.println("$$$$$$$$$$$$$$$G.ShowWhat---------->"+G.ShowWhat);
							if(flag_setleveldata){
					        	
					          }
				}
}
