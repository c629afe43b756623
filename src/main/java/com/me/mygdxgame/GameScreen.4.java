package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.animation.GameAni;
import com.game.barrier.Moveable;
import com.game.barrier.Virus;
import com.game.barrier.VirusShooter;
import com.game.data.GameData;
import com.game.dialog.Dialog_Fail;
import com.game.dialog.Dialog_Pause;
import com.game.dialog.Dialog_Rate;
import com.game.dialog.Dialog_Start;
import com.game.dialog.Dialog_Success;
import com.game.dialog.Dialog_Video;
import com.game.fall.FallCheck_5;
import com.game.fall.FallUtils2;
import com.game.finaltrymovebonus.FinalTry;
import com.game.finaltrymovebonus.MoveBonus;
import com.game.g.G;
import com.game.listener.PlayListener;
import com.game.log.gLog;
import com.game.match.CandyMatch;
import com.game.match.NoMoreMatch;
import com.game.music.GameMusic;
import com.game.praise.Praise;
import com.game.res.AtlasCandy;
import com.game.res.PkRes;
import com.game.set.GameSet;
import com.game.set.GameSet67;
import com.game.specialandking.SpecialAndKing;
import com.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.game.swap.GameSwap;
import com.game.utils.CandyCheck;
import com.game.utils.GSize;
import com.game.utils.GameImage;
import com.game.utils.Gpoint;
import com.game.widget.Candy;
import com.game.widget.Cube;
import com.game.widget.Fruit;
import com.game.widget.GameSuccessFail;

import java.util.ArrayList;

// Game screen; update() steps through the game states (setup, play, pause, win, fail).
public class GameScreen  implements Screen
{
	public  static    Group        gp_bg             ;
	public  static    Group        gp_paused         ;
	public  static    Group        gp_ani            ;
	public static	 boolean      hasVideo  =  false;


	/**
	 * Static and indexed by cube index, the same indices stored in list_chuan.
	 */
	public static		ArrayList<Cube>  cubeArrayList =  new ArrayList<Cube>()   ;

	/**
	 * Instance field, unlike the static counters. 0 means the virus and moveable step is still
	 * pending for this move.
	 */
	public int CHECK_TIMES = 0 ;


	public void update()
	{
        switch (G.GAME_STATE)
        {
            case -1://游戏设置状态
			{
				System.out.println("****************************************");
				System.out.println("GAME SET BEGIN");
				gLog.error("[x6]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
				System.out.println("****************************************");

				//set title
				GameSet.makeTitle()   ;
				// Chapters above 10 get only the title here. Chapters 3 and below take the
				// brick/fruit label branch below.
				if(G.GAMECHP>3)
				{
	    			if(G.GAMECHP == 4 || G.GAMECHP == 5)
	    			{
	    				System.out.println("set fruit label");
	    				GameSet.makeTargetLabel()     ;
	    			}
	    			else if(G.GAMECHP == 6 || G.GAMECHP == 7)
	    			{
	    				GameSet67.makeTargetLabel();

	    				GameSet67.setChuanData();

	    				// Each pair links two cube indices both ways; both must be valid indices
	    				// in cubeArrayList. Coordinates are truncated to int.
	    				for(int i=0;i<G.list_chuan.size();i++)
	    				{
	    					Gpoint p = G.list_chuan.get(i);
	    					int x = (int) p.x;
	    					int y = (int)p.y;

	    					cubeArrayList.get(x).linkedCubeIndex =  y;
	    					cubeArrayList.get(y).linkedCubeIndex =  x;
	    			        GameAni.ChuanSong(gp_ani, x, 1);
	    			        GameAni.ChuanSong(gp_ani, y, 2);
	    				}

	    				makeStick();


	    			}
	    			else if(G.GAMECHP == 8 || G.GAMECHP == 9 || G.GAMECHP == 10)
	    			{
	    				GameSet67.makeTargetLabel()     ;//set fruit label
	    				GameSet67.setChuanData_chp8_9();

	    				for(int i=0;i<G.list_chuan.size();i++)
	    				{
	    					Gpoint p = G.list_chuan.get(i);
	    					int x = (int) p.x;
	    					int y = (int)p.y;

	    					cubeArrayList.get(x).linkedCubeIndex =  y;
	    					cubeArrayList.get(y).linkedCubeIndex =  x;
	    			        GameAni.ChuanSong(gp_ani, x, 1);
	    			        GameAni.ChuanSong(gp_ani, y, 2);
	    				}

	    				makeStick_chp_8_9_10();

	    			}

				}


				if(G.GAMECHP <=3)
				{
					GameSet.makeBrickFruitLabel()    ;
					if(G.FLAG_MODE_BRICK_FRUIT==1)
					{
						G.fruits = Fruit.getAllFruits();
						System.out.println("fruits :"+ G.fruits);
					}
				}

				Dialog_Start.make();
		
				gLog.error("[x7]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
				// Both buttons start hidden. A click rotates the star by 60 degrees, sets the
				// retry or next flag, then switches screen.
				final Image image = GameImage.make(gp_bg,AtlasCandy.atlas_game, PkRes.astar1, GSize.make(46,46), Gpoint.make(45,68));
			    image.setVisible(false);
			
			    image.addListener(new ClickListener(){      
			    	  public void clicked(InputEvent event,float x,float y){
							super.clicked(event, x, y);
						    image.setRotation(60 + image.getRotation());
							G.flag_game_2_retry = true      ;
							MyGame.game.setScreen(MyGame.game.loadScreen2);
					  }                                                    
			    });
				
				
				final Image image1 = GameImage.make(gp_bg,AtlasCandy.atlas_game, PkRes.astar1, GSize.make(46,46), Gpoint.make(445, 68));
			    image1.setVisible(false);
			
			    image1.addListener(new ClickListener(){        
			    	  public void clicked(InputEvent event,float x,float y){
							super.clicked(event, x, y);
							image1.setRotation(60 + image1.getRotation());
							G.flag_game_2_next = true       ;
		
							MyGame.game.setScreen(MyGame.game.loadScreen2);
					 }                                                   
			    });
			    
				
				// State 0 has no case, so after setup update only advances the counters until the
				// state is changed.
				G.GAME_STATE = 0        ;
		
			}
		    break;
		    case 1://只要能swap操作，则检查check

            {
                touchCount++    ;
	        	// touchCount is reset at every check and on every fall, so the hint fires on the
	        	// 300th call with a settled board, and only at exactly 300.
	        	if(touchCount == 300 && !G.FLAG_GUIDE_HAVE && !G.FLAG_SWAY_HAVE)
	        	{
	        		gLog.error("sway !!!");
	        		CandyMatch.makeSway();
	        	}

	          	// A pause dialog still showing in play is hidden and input is handed back.
	          	if(gp_paused.isVisible())
	          	{
	          		setPauseDialogVisible(false);
                    GiveProcessorToStage(true);
	          	}

	        	// Any value other than 1, including 0, falls to the else branch and is forced to
	        	// 2, so the block at 536 then starts a fall on the same call.
	        	if(G.FLAG_CRUSH_CHECK_EN == 1)
	        	{
	        		touchCount = 0  ;

	        		// Every chain-effect flag must be clear. Otherwise FLAG_CRUSH_CHECK_EN stays 1
	        		// and the check is tried again on the next call.
	        		if ( !G.FLAG_SWAP_CRUSH_HAVE
	        	       && !G.FLAG_KING_CRUSH_EN
	        	       && !G.FLAG_MOVE_BONUS
	        	       && !G.FLAG_FINAL_TRY
					   && !G.FLAG_NO_MORE_MATCH
					   && !G.FLAG_SPECIAL_AND_KING
			           && !G.FLAG_CRUSH_AFTER_SPECIAL_MAKING
			           && !G.FLAG_TIME_OVER
					   && !G.FLAG_OTHERS
	        	     )
	        	    {
	        			// A swap that caused no crush is swapped back. Exceptions are printed and
	        			// swallowed so the reset below still runs.
	        			if (G.flag_crush_occur == false)//swap复位 ---不ok 不出现消除       self reverse
	                     {
	        				gLog.error("Swap Reverse Swap ReverseSwap ReverseSwap ReverseSwap ReverseSwap Reverse");
	             			try
	             			{
	                 		    GameSwap.swapCandyReverse(PlayListener.candyStart, PlayListener.candyEnd);
	             			}
	             			catch(Exception e)
	             			{
	                 			e.printStackTrace();
	             			}
	                    }
	                     else
	                     {
	                    	 G.FLAG_TOUCH_SWAP_EN = true;//恢复 移动决定权 在消除动画结束后
	                    	 //鼓励系统开启
	                    	 Praise.doPraise()            ;
	                     }
	
	        			System.out.println("crush复位---停稳");
				        G.flag_crush_occur          = false     ;
				        G.FLAG_CRUSH_CHECK_EN       = 0         ;
				        G.CRUSH_TIMES               = 0         ;

				        Candy.resetMoveState()              ;
				        Praise.resetTimes()                 ;

		                G.CrushScore = 0;

		                // A reversed swap returns before any win or fail judgment, but after the
		                // counters above are reset.
		                if (G.FLAG_SWAP_REVERSE_OCCUR)//恢复 不会出现成功失败判定逻辑
		                {
		                	return;
						}
		                else
		                {
                            boolean flag_has_virus     =  false ;
                            boolean flag_has_moveable  =  false ;

                            boolean flag_chp678910     =  true  ;

                            if(G.GAMECHP <=5)
                            {
                                flag_chp678910  = false;
                            }


                            // Virus and moveable handling runs only in chapters above 5, and only
                            // on the first settle after a move, while CHECK_TIMES is 0.
                            if(flag_chp678910 && CHECK_TIMES == 0)//先判断的有无virus 和moveable
                            {
                                //检查virus---游戏中是否存在
                                boolean hasVirus = Cube.hasAnyVirus();
                                if(hasVirus)
                                {
                                    flag_has_virus  = true  ;
                                }


                                //检查moveable---游戏中是否存在
                                boolean hasMbl  = Cube.hasAnyMoveable();
                                if(hasMbl)
                                {
                                    flag_has_moveable  = true  ;
                                }

								if (!flag_has_virus)//没有virus时--执行virus shooter extend
								{
									VirusShooter.makeAllExtend(VirusShooter.getAllVirusShooter());
								}


                            }


                            //判定有无需要jump的 virus 或 moveable
                            boolean flag_has_need_jump = false;

                            if(flag_chp678910 && CHECK_TIMES == 0)
                            {
                                if(flag_has_virus || flag_has_moveable)
                                {
                                    flag_has_need_jump = true;
                                }
                            }


		                    // This re-arms the check and sets FLAG_OTHERS, which holds off the
		                    // busy-flag test at 194 until the else branch clears it.
		                    if(flag_has_need_jump)//有virus or moveable
		                    {
		                    	CHECK_TIMES++;


								if (flag_has_virus && !Virus.FLAG_VIRUS_CRUSH)//安全情况下 执行virus extend
								{
									Virus.makeAllExtend(Virus.getAllVirus());
								}


								// Moveables move only when nothing is falling. flag_jump keeps the
								// reshuffle at 343 from running until it is cleared at 458.
								if(flag_has_moveable)//安全情况下 执行moveable extend
								{
									if (!FallUtils2.hasMoving())
									{
										Moveable.flag_jump = Moveable.makeAllMove(Moveable.getAllMoveable());
									}
								}


								G.FLAG_CRUSH_CHECK_EN = 1;
		                        G.FLAG_OTHERS = true      ;
		                    }
		                    else
		                    {
                                int state = GameSuccessFail.check();//-1:fail ; 0 : normal ; 1 : success
								
						        Gdx.app.error("CANDY","【成败状态判定】GAME STATE : " + state + " (-1:fail , 0:normal , 1:success )");
			
							// The check's result is overridden to a loss once reshuffles exceed
							// N0: 11 reshuffles on most levels, 21 on chapter 8 level 45. An
							// active bomb tick also forces a loss.
							int N0 = 10 ;
							if(G.GAMECHP == 8 && G.GAMELEVEL == 45)
							{
								N0 = 20;
							}
						
		                    if(NoMoreMatch.TIMES>N0)
		                    {
		                    	state = -1;
		                    }
							
							if(G.isTickForBomb)
							{
								state = -1;
							}
			
	                        if(state==0)//游戏继续
	           			    {
	                        	boolean hasKing      = NoMoreMatch.checkForKing()    ;
	                        	boolean hasMatch     = NoMoreMatch.checkForDone()    ;

	       					    boolean hasSpecialMatch     = NoMoreMatch.checkForSpecial()    ;
						        System.out.println("hasMatch-----" + hasMatch);
						        System.out.println("hasSpecialMatch-----" + hasSpecialMatch);
 
	       					    if(!Moveable.flag_jump)
	      			    	   {
	      			    		   // When no king, plain or special match is left, the board is
	      			    		   // reshuffled. CHECK_TIMES is set to 1 so the virus and moveable
	      			    		   // step does not run again on the check after the reshuffle.
	      			    		   // FLAG_NO_MORE_MATCH keeps it at 1 past 424.
	      			    		   if(!hasKing && !hasMatch && !hasSpecialMatch)//king match special match 均没有时
								   {
                                       CHECK_TIMES = 1;//消除autoCheck复位
	      			    			   G.FLAG_NO_MORE_MATCH = true;
	      			    			   gLog.error("MAKE A MATCH FILL MAP!!!!!!!!!!!");
	          			    		   NoMoreMatch.makeNoMoreMatch();
	      			    			   fillMap2()                  ;
								   }

	      			    	   }

							System.out.println("hasMatch------------" + hasMatch);
	
	
	           			     }
	                         else if(state == -1)//输掉了的处理
				  		     {
                                G.FLAG_TOUCH_SWAP_EN = false;//fail        禁止移动

				  			    // The first loss runs the final try once and counts it in TIMES1;
				  			    // the next loss, or any loss while the bomb tick is set, goes to
				  			    // state 4 and resets the count.
				  			    if(FinalTry.TIMES1 > 0 || G.isTickForBomb)//finalTry已执行过
				  			    {
				  			    	FinalTry.TIMES1 = 0;
				  			    	G.GAME_STATE = 4;
				  			    	
				  			    	return;
				  			    }
				  			    
				  			    // With no final try available, the loss is final at once. These
				  			    // returns skip the CHECK_TIMES reset below.
				  			    if(!FinalTry.hasFinalTry())
				  			    {
				  			    	G.GAME_STATE = 4;
				  			    	return;
				  			    }
				  			    

                            FinalTry.dodo()                       ;
						
				  			    FinalTry.TIMES1++              ;
					
				  		     }
	           			     else if(state==1)//赢的处理
	           			     {  
                                G.FLAG_TOUCH_SWAP_EN = false;//禁止移动

				  			    gLog.error("###### 成功----1 " );
				  			    // A win after a final try ends the level straight away. Otherwise
				  			    // the move bonus runs once while moves remain, and the state is
				  			    // kept so the board keeps falling and is checked again. The next
				  			    // win then reaches the else branch, sets state 3 and resets
				  			    // TIMES1.
				  			    if(FinalTry.TIMES1 > 0)//已处理过
				  			    {
				  			    	FinalTry.TIMES1 = 0;
				  			    	G.GAME_STATE = 3;
				  			    	
				  			    	return;
				  			    }
					
					
				  			    gLog.error("###### 成功----2 " );
					
				  			    if(MoveBonus.TIMES1 == 0 && G.USER_MOVE_TIME > 0)//未执行过移动奖励 && 还有剩余步数
				  			    {
				  			    		MoveBonus.TIMES1++                       ;
								
	          				            GameMusic.stopWarningTime()              ;
	          				            MoveBonus.dodo()                         ;
									
									
	          				            gLog.error("【MOVE BONUS---doing】");
	          				            gLog.error("###### 成功----3 " );
	          				            //此处不能修改为结束，要继续下落.所以不能修改游戏状态
				  			    }
				  			    else
				  			    {
					          			gLog.error("【MOVE BONUS---chenggong】");
					
					          			G.GAME_STATE = 3;
				  			    		MoveBonus.TIMES1 = 0         ;
				  			    		
				  			    		return;
				  			    }
	           			     }


	           			     // Clearing CHECK_TIMES lets the next player move run the virus and
	           			     // moveable step again.
	           			     if (!G.FLAG_NO_MORE_MATCH)
							 {
								 CHECK_TIMES = 0  ;
								 Virus.FLAG_VIRUS_CRUSH = false;
							 }
	           			     
	           			     
	           			     G.flag_all_over = true;   //final 执行后状态 置位
							
	           			     Candy.freshBombCount();//所有动画完成，刷新bombCount

                            gLog.error("★★★最终结束★★★");
                            
                        }
		        	}

	        	}
	        	else //swap操作开始 && FLAG_CRUSH_CHECK_EN = 2
	        	{
                    G.FLAG_CRUSH_CHECK_EN   = 2     ;
                    G.flag_crush_occur      = true  ;

                    if(G.FLAG_SWAP_CRUSH_HAVE)
                    {
                    	Candy.updateBombCount() ;
                    	G.CRUSH_TIMES++;	    	                    	
                    	// Only the first crush of a chain costs a move in limit mode; CRUSH_TIMES
                    	// goes back to 0 when the board settles, so cascades are free.
                    	if(G.CRUSH_TIMES == 1 && G.FLAG_MODE_MOVE_TIME==0) //limit mode 
                    	{
                    		G.FLAG_UPDATE_LABEL_USER_MOVETIME   = true    ;
                    		G.USER_MOVE_TIME --;//consume
                    	}
                    }
                    
                    
                    if(Moveable.flag_jump)//释放目前为止所有的
                    	Moveable.flag_jump = false;

                    
                    if(G.FLAG_OTHERS)
                    	G.FLAG_OTHERS           = false      ;
                    if(G.FLAG_TIME_OVER)
                    	G.FLAG_TIME_OVER        = false      ;

                    if(G.FLAG_CRUSH_AFTER_SPECIAL_MAKING)
                    	G.FLAG_CRUSH_AFTER_SPECIAL_MAKING  = false      ;
                    
                    if(G.FLAG_SWAP_CRUSH_HAVE)
                    	G.FLAG_SWAP_CRUSH_HAVE  = false      ;
                    if(G.FLAG_NO_MORE_MATCH)
                    	G.FLAG_NO_MORE_MATCH    = false      ;
                    
                    if(G.FLAG_SPECIAL_AND_KING)
                    {
                    	// The once flag stays set while no special is exploding; both flags clear
                    	// only when the list is empty and nothing can fall.
                    	if (!FallUtils2.hasSpecialBooming())
			 	    	{
                    		G.flag_special_king_crush_once = true ;
			 	    	}
                    	
                    	// The list size is tested first, so hasFallPossible is only called once
                    	// the list is empty.
                    	if (   SpecialAndKing.candyList.size() == 0
			 	    		&& !FallUtils2.hasFallPossible()//判定future放在后面
			 	    	   )
			 	    	{
                    		G.FLAG_SPECIAL_AND_KING = false      ;
			 	    		
			 	    		G.flag_special_king_crush_once = false ;
			 	    		gLog.error("★★★SPECIAL_AND_KING结束★★★");
			 	    	}
                    	
 
		 			}

                   if(G.FLAG_FINAL_TRY)
                   {
 				    	G.flag_finaltry_crush_once = true ;    //final 执行后状态 置位，更新

                   		if (   FinalTry.FinalTryCandyList.size() == 0 
                   			&& !FallUtils2.hasFallPossible()
                   			)    
                   		{
                       		G.FLAG_FINAL_TRY = false         ;
                       		G.flag_finaltry_crush_once = false ;
                       		gLog.error("★★★FLAG_FINAL_TRY结束★★★");
                   		} 
                   }
                   

                   if(G.FLAG_MOVE_BONUS)
                   {
 				    	G.flag_movebonus_crush_once = true ;    //moveBonus 执行后状态 置位，更新

                   		if(   MoveBonus.MoveBonusCandyList.size() == 0 
                   			&& !FallUtils2.hasFallPossible()
                   			)    
                   		{
                       		G.FLAG_MOVE_BONUS = false         ;
                       		G.flag_movebonus_crush_once = false ;
                       		gLog.error("★★★FLAG_MOVE_BONUS结束★★★");
                   		} 
                   }
                   
                   
                   if(G.FLAG_KING_CRUSH_EN)//发现有king
                   {
                       if(KingAndCommonCrush_KingAndKing.kingCrushList.size() == 0)//中心king—事务完毕
                       {
                     	  G.FLAG_KING_CRUSH_EN     = false      ;
                     	  gLog.error("★★★KING CRUSH OVER结束★★★");
                       }
                   }
 
                }
            }
			// A value of 2 turns into a fall request. mStepCount restarts at 0, so the fall log
			// prints on this call and then every 400 calls.
			if(G.FLAG_CRUSH_CHECK_EN == 2)
			{
				G.FLAG_FALL_EN = 1;
				
				G.FLAG_CRUSH_CHECK_EN = 0;
				mStepCount = 0    ;
			}

			//fall操作 && fall_check
			if(G.FLAG_FALL_EN == 1)
			{ 
                G.FLAG_TOUCH_SWAP_EN = false;//fall        禁止移动

                FallCheck_5.makeFall() ;
		        
			    if(!FallUtils2.hasFallPossible())
			    {
			        G.FLAG_FALL_EN = 2 ;
                    gLog.error("--------------fall end--------------");
			    }
			    else
			    {
			    	 if(mStepCount%400==0)
				     {
				    	 gLog.error("-------fall check ing--------");
			    		 mStepCount=0;
				     }
			    }
			    
			    // Falling keeps resetting the hint timer, so only settled time counts toward it.
			    touchCount = 0   ;//复位----时刻状态在变化
				
				
			}

		   //小循环----fall to crush to fall
			if(G.FLAG_FALL_EN == 2)
			{
				if(CandyCheck.hasMoving())
				{
					
				}
				else
				{
					System.out.println("★★★下落完毕一次★★★");
					G.FLAG_CRUSH_CHECK_EN = 1   ;//fall after crushCheck
					G.FLAG_CHECK_STAIGHT = true  ;//fall最强保护机制
					G.FLAG_FALL_EN = 0           ;
                    G.YYY  = 0;//row check
				}
			}
  
		    }
		    break;
            case 2://游戏暂停状态
			{
		        // Pause runs once: input is taken from the stage and the state returns to 0.
		        GiveProcessorToStage(false);

		        Dialog_Pause.index = 0  ;//重置

		        // The native ad is requested only when ads are on and no video dialog has been
		        // shown.
		        if(!hasVideo)
		        {
		            if(G.flag_with_ad)
		            {
		                G.flag_has_native = MyGame.game.androidUtils.ad_on_paused();
			            if(G.flag_has_native)
                        {
                            gLog.error("you yuanshengguanggao --paused");
                        }
		                else
		                {
		                	gLog.error("wu yuanshengguanggao --paused");
		                }
		            }
		        }


        	    G.flag_set_native =true;
        		G.flag_set_visible_button = true;
        		
        		setPauseDialogVisible(true);
                G.flag_game_enable = false ;
				
				GameMusic.stopWarningTime()    ;

				G.GAME_STATE = 0        ;
			}
			break;
            case 3://游戏成功一次
			    gLog.error("成功！！！！！！！！！");
			    
			    // The dialog waits until explosions, movement, final try or bonus, and praise are
			    // done. The state stays 3 and is tried again on each call.
			    if (  FallUtils2.hasBooming()
                    ||FallUtils2.hasMoving()
                    ||G.HAVE_FINAL_OR_BONUS
                    ||G.FLAG_HAVE_PRAISE
                    )
                {
                }
                else
                {                

			     GiveProcessorToStage(false);
			     
		          if(G.flag_with_ad)
		          {
		            G.flag_has_native = MyGame.game.androidUtils.ad_on_win_fail();
		          }
		
			     Dialog_Success.make()  ;


			     G.flag_set_native_win     = true;

			     GameData.setLevelDataOnSuccess();
			     G.GAME_STATE = 0             ;
                }
			    
			    gLog.error("SelectScreen.flag_test----"+SelectScreen.flag_test);
			    // This sits outside the wait, so it runs on every call that finds state 3,
			    // including those still waiting.
			    if(!SelectScreen.flag_test)//上传分数
			    {
					MyGame.MyScore = GameData.getAllScore();
					MyGame.game.androidUtils.SubmitScore(MyGame.MyScore);

					gLog.error("上传分数----"+MyGame.MyScore);
			    }
			     
			    break;
            case 4://游戏失败一次---------------------------
		    {
                // Same wait as the success state before the fail dialog opens.
                if (  FallUtils2.hasBooming()
                    ||FallUtils2.hasMoving()
                    ||G.HAVE_FINAL_OR_BONUS
                    ||G.FLAG_HAVE_PRAISE
                    )
                {
                }
                else
                {

                GiveProcessorToStage(false);


                boolean flag_can = true;
                if(G.flag_with_ad)
                {
                	flag_can = MyGame.game.androidUtils.can_PlayVideo();
                }
                
                System.out.println("flag_can----------"+flag_can);
                
                
                TIME_OF_FAIL++   ;//失败次数累加
                
                //check for rate
                 GameData.getRateData(); 
                 boolean flag_rate  = true; 
                 
                    
                 boolean flag_level = true       ;
                 
                 if(G.GAMECHP == 1 && G.GAMELEVEL < 8)
                	 flag_level = false;
                 
			    
			    // Every third loss in total, with ads on and a video playable, offers the video.
			    // flag_occur then blocks another video or rate dialog until it is cleared.
			    if    ( TIME_OF_FAIL%3 == 0 
                      && flag_can
			          && G.flag_with_ad
			          && !G.flag_occur      )//3次失败，可玩广告，开放广告
			    {
			    	Dialog_Video.make()  ;   
			    	
			    	// hasVideo suppresses the native ad in the pause state and in the plain fail
			    	// path.
			    	hasVideo             = true          ;
			    	G.flag_occur         = true          ;
			    }
			    else if(!G.flag_occur    //在可进入前提下 
				      && !flag_rate
				      && G.FLAG_MODE_MOVE_TIME == 0  
				      && flag_level
				    )
			    {
			    	Dialog_Rate.make()   ;
			    	G.flag_occur = true  ;
			    }
			    else
                {
		            if(!hasVideo)
		            {
		                if(G.flag_with_ad)
		                {
		                    G.flag_has_native = MyGame.game.androidUtils.ad_on_win_fail();
		                }
		            }
             
				    Dialog_Fail.make()   ;
	                }



			    G.GAME_STATE = 0              ;
			
                }
			}
			break;
            default:
            	break;
        }
		// These counters advance on every call in every state, the idle state included.
		mStepCount++;
		gameCountCrushSp++;
		gameCountMakeSp++;
	}

	
	public String getStringFromXXX(int[] e,String tag)
	{
		return "";
	}

	
	/**
	 * Static, so the loss count carries across screens and levels.
	 */
	public static 		 int                           TIME_OF_FAIL         = 0 ;

	public static	     int                           mStepCount             = 0    ;

	public static	     int                           gameCountMakeSp        = 0    ;
	public static	     int                           gameCountCrushSp       = 0    ;
	public static	     int                           touchCount             = 0    ;

}
