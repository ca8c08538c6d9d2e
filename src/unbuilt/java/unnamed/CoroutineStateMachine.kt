// Library kinds of CoroutineStateMachine (src/main/java/unnamed/CoroutineStateMachine.kt), cut whole: Compose
// scroll/animation/frame/pointer bodies, flow collection, channel sends and a SuspendBlock runner that no job
// runs through (kinds 0, 1, 3, 4, 6-14, 21-25, 28). Each part is headed by where it stood.

// --- constructor for kind 13
    constructor(arity: Int, completion: CoroutineContinuation?) : super(arity, completion) {
        // Only the kind is set here, and this constructor does not assign target. The kind 13
        // branch of create fills target in right after construction, and invokeSuspend for kind 13
        // needs that value there to cast it to ScopeHandle.
        kind = 13
    }


// --- constructor for the scroll kinds 6 and 8
    constructor(
        scrollState: LazyScrollableState,
        index: Int,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        // Arity 2 is passed to super for these scroll lambdas. The kind chosen here decides which
        // branch create, invoke and invokeSuspend take later.
        this.kind = kind
        // invokeSuspend casts this target back to LazyGridScrollState for kind 6 or to
        // LazyListScrollState for kind 8, so the kind passed in has to match the state's actual
        // type.
        target = scrollState
        // The item index is kept in label instead of a field of its own. This works because the
        // scroll bodies never suspend and never write label, so it still holds the index when they
        // read it. For example, index 12 stores label 12, and kind 8 later jumps the list to item
        // 12 with offset 0.
        label = index
    }


// --- runSuspendBlock (kind 25)
    private fun runSuspendBlock(result: Any?): Any? {
        // Label 0 means the block has not run yet, and label 1 means this is the resume after the
        // block suspended. Any other value is rejected as a resume before invoke.
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, result carries the block's outcome. A failure is rethrown here, and a
            // normal value is dropped in favour of Unit below.
            CoroutineSupport.throwOnFailure(result)
        } else {
            CoroutineSupport.throwOnFailure(result)
            // The target must be the SuspendBlock given to create for kind 25, or this cast fails.
            val block = target as SuspendBlock
            // Label moves to 1 before the call, so if the block suspends, the resume enters the
            // branch above instead of running the block a second time.
            label = 1
            val value = block.invoke(this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // Only the identical suspension marker counts as suspending. It is then handed up
            // unchanged, and completion arrives later through a resume.
            if (value === suspended) {
                return suspended
            }
        }
        // Whatever the block returned is discarded, so callers of this runner get Unit both when
        // the block finished at once and after a resume.
        return UnitValue.INSTANCE
    }


// --- create kind 0
            0 -> CoroutineStateMachine(target as ObservedState, completion, 0)

// --- create kind 1
            1 -> CoroutineStateMachine(target as DataSyncController, completion, 1)

// --- create kind 3
            3 -> CoroutineStateMachine(target as PendingOperation, completion, 3)

// --- create kind 4
            4 -> CoroutineStateMachine(target as BackgroundTask, completion, 4)

// --- create kind 6
            6 -> CoroutineStateMachine(target as LazyGridScrollState, label, completion, 6)

// --- create kind 7
            7 -> {
                val shifted = 7 shl 7
                // Kind 7 passes on only the holder and the completion; the spring animation reads
                // the animatable from the holder when it runs.
                CoroutineStateMachine(target as OffsetHolder, completion, 7)
            }

// --- create kind 8
            8 -> CoroutineStateMachine(target as LazyListScrollState, label, completion, 8)

// --- create kind 9
            9 -> CoroutineStateMachine(target as FrameLoopController, completion, 9)

// --- create kind 10
            10 -> CoroutineStateMachine(target as DeferredHolder, completion, 10)

// --- create kind 11
            11 -> CoroutineStateMachine(target as AnimatedNode, completion, 11)

// --- create kind 12
            12 -> CoroutineStateMachine(target as AnimatableValue, completion, 12)

// --- create kind 13
            13 -> {
                // Kind 13 uses the arity constructor with arity 2 instead of a target constructor,
                // so its target has to be filled in on the next line.
                val machine = CoroutineStateMachine(2, completion)
                // The new machine's target is the incoming value, not this machine's target.
                // invokeSuspend for kind 13 reads it back as the ScopeHandle whose activity bounds
                // the frame loop.
                machine.target = value
                machine
            }

// --- create kind 14
            14 -> CoroutineStateMachine(target as ChannelOwner, completion, 14)

// --- create kind 21
            21 -> CoroutineStateMachine(target as PointerInputNode, completion, 21)

// --- create kind 22
            22 -> CoroutineStateMachine(target as ScopeRunner, completion, 22)

// --- create kind 23
            23 -> CoroutineStateMachine(target as SourceObserver, completion, 23)

// --- create kind 24
            24 -> CoroutineStateMachine(target as LatestValueObserver, completion, 24)

// --- create kind 25
            25 -> CoroutineStateMachine(target as SuspendBlock, completion, 25)

// --- create kind 28
            else -> CoroutineStateMachine(target as ErrorChannel, completion, 28)

// --- invoke kinds 6 and 8
            // The scroll bodies finish without suspending, so their return value is dropped and
            // Unit is returned directly.
            6, 8 -> {
                (create(p1 as LazyScrollScope, p2 as CoroutineContinuation) as CoroutineStateMachine).invokeSuspend(unit)
                // The fresh machine targets the same index, because create for kinds 6 and 8
                // passes this machine's label into the scroll constructor.
                unit
            }

// --- invoke kind 9
            // The frame loop only ends by cancellation. The caller therefore always sees
            // COROUTINE_SUSPENDED, whatever the first step returned.
            9 -> {
                (create(p1 as ScopeHandle, p2 as CoroutineContinuation) as CoroutineStateMachine).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }

// --- invoke kind 28
            else -> {
                // The cast checks that p1 is a ScopeHandle, but the scope is not passed on; kind
                // 28 only needs the error channel from the target.
                p1 as ScopeHandle
                val completion = p2 as CoroutineContinuation
                // A new kind 28 machine is built here directly rather than through create. Its
                // invokeSuspend result, either Unit or the suspension marker, goes back to the
                // caller.
                CoroutineStateMachine(target as ErrorChannel, completion, 28).invokeSuspend(unit)
            }

// --- invokeSuspend kind 0
            // Collects a snapshot flow of the observed state through a latest-value transform
            // until the collection completes or is cancelled. Label 1 is the resume after collect.
            0 -> {
                val state = target as ObservedState
                var outcome: Any? = unit
                // Label 0 starts the collection and label 1 is the resume after collect suspended;
                // any other label is rejected.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The source flow is built from a reader lambda over the observed state. The
                    // suspend lambda on the next line, over the same state, is the transform
                    // applied to its values.
                    val source = CoroutineSupport.snapshotFlow(StateReaderLambda(state, 6))
                    val transform = SuspendTaskLambda(state, null, 7)
                    val concurrency = FlowMergeDefaults.defaultConcurrency
                    val mapper = MapLatestTransform(transform, null)
                    val policy = OverflowPolicy.SUSPEND
                    val context = EmptyContext.INSTANCE
                    // The mapper and the source feed one TransformLatestFlow, together with an
                    // empty context, -2 and the SUSPEND overflow policy. Collecting that flow
                    // below is what drives the transform.
                    val flow: ChannelBackedFlow = TransformLatestFlow(mapper, source, context, -2, policy)
                    // A single collector is built for the whole collection and receives every
                    // transformed value for this state.
                    val collector = ObservedStateCollector(state)
                    // Label moves to 1 before collect, so a resume after suspension only checks
                    // for failure and returns Unit instead of starting a second collection.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Outcome is Unit when collect finished at once, or the marker when it suspended.
                outcome
            }

// --- invokeSuspend kind 1
            1 -> {
                val controller = target as DataSyncController
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Three fresh holders are made on each run from label 0 and captured by the
                    // collector. Values it keeps in them last across the emissions of one
                    // collection, but start over on the next run.
                    val first = ObjectHolder()
                    val second = ObjectHolder()
                    val third = ObjectHolder()
                    // The flow comes from the controller's source, and the collector is wired to
                    // both the holders and the controller itself.
                    val flow = controller.source.observe()
                    val collector = RefUpdatingCollector(first, second, third, controller, 2)
                    // Label is set before collect, as in kind 0, so the resume path does not build
                    // new holders or collect again.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 3
            // Runs the pending operation once. Label 1 is the resume after it suspended.
            3 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val operation = target as PendingOperation
                    label = 1
                    // The operation runs with null as its second argument. If it suspends, the
                    // marker goes up, and the later resume with label 1 only rethrows a failure,
                    // so its result is replaced by Unit.
                    if (OperationSupport.execute(operation, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 4
            // Runs the background task once. Label 1 is the resume after it suspended.
            4 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val task = target as BackgroundTask
                    label = 1
                    // The task runs with this machine as its continuation. A suspended run resumes
                    // into label 1, where the task's result is dropped after the failure check.
                    if (task.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 6
            // Jumps the grid to the item index held in label, with offset 0, without suspending.
            6 -> {
                // This body never suspends, so result here can only be the initial value, and the
                // failure check never sees a resumed one.
                CoroutineSupport.throwOnFailure(result)
                val scrollState = target as LazyGridScrollState
                // The index is read from label, where the scroll constructor stored it.
                val index = label
                val position = scrollState.scrollPosition
                // The item animator is reset only when the position actually changes. At index 4
                // with offset 10, a jump to 4 resets it because the offset differs, while at index
                // 4 with offset 0 it is left alone.
                if (position.indexState.intValue() != index || position.offsetState.intValue() != 0) {
                    val animator = scrollState.itemAnimator
                    animator.reset()
                    animator.pending = null
                    val density = scrollState.density
                }
                // The position is written even when it already matches, so the index and offset 0
                // are stored on every jump.
                position.update(index, 0)
                // The remembered key is cleared on every jump, after the update.
                position.lastKnownKey = null
                val remeasurement = scrollState.remeasurement
                // Without a remeasurement object, the new position is only stored and no remeasure
                // is forced from here.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                // Unit is returned directly, and invoke for kinds 6 and 8 discards this value
                // anyway.
                unit
            }

// --- invokeSuspend kind 7
            // Animates the holder's offset back to 0 with a spring. Label 1 is the resume after
            // the animation suspended.
            7 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The holder's animatable is cast to FloatAnimatable, so for this kind the
                    // holder must keep a float animatable.
                    val animatable = (target as OffsetHolder).animatable as FloatAnimatable
                    // The spring spec is built fresh on each run from fixed arguments.
                    val spec = SharedHelpers.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // The animation targets 0.0f and its end result is not used. The machine
                    // returns Unit either when the animation finishes at once or after the resume
                    // with label 1.
                    if (AnimationSupport.animateTo(animatable, 0.0f, spec, null, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 8
            // Jumps the list to the item index held in label, with offset 0, without suspending.
            8 -> {
                CoroutineSupport.throwOnFailure(result)
                // These are the same steps as kind 6, applied to the list state instead of the
                // grid state. Label again holds the target index.
                val scrollState = target as LazyListScrollState
                val index = label
                val position = scrollState.scrollPosition
                // As in kind 6, the animator is reset only if the current index differs from the
                // target or the offset is not 0.
                if (position.indexState.intValue() != index || position.offsetState.intValue() != 0) {
                    val animator = scrollState.itemAnimator
                    animator.reset()
                    animator.pending = null
                    val density = scrollState.density
                }
                // The position is written unconditionally. The remembered key is then cleared, and
                // a remeasure is requested when a remeasurement object exists.
                position.update(index, 0)
                position.lastKnownKey = null
                val remeasurement = scrollState.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                unit
            }

// --- invokeSuspend kind 9
            // Label 1 is the resume after a signal was received, and label 2 is the resume after a
            // frame. Label 0 and label 2 both wait for a signal before entering the loop, but
            // label 1 does not.
            9 -> {
                // The controller's invalidation and signals are read afresh at each step, so
                // changing them between frames changes what the loop waits on.
                val controller = target as FrameLoopController
                val currentLabel = label
                // Resuming with label 1 means a signal arrived. The received value is ignored
                // apart from the failure check, and control goes straight into the loop.
                if (currentLabel == 1) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    if (currentLabel == 2) {
                        // Resuming with label 2 means a frame arrived. The pending invalidation is
                        // applied first, just as the loop does after a frame wait that did not
                        // suspend.
                        CoroutineSupport.throwOnFailure(result)
                        val invalidation = controller.invalidation
                        if (invalidation != null) {
                            (invalidation as InvalidatableImpl).invalidate()
                        }
                    } else if (currentLabel == 0) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // With no signals source, the wait before the loop is skipped and the loop is
                    // entered at once.
                    val signals = controller.signals
                    if (signals != null) {
                        // Label 1 is stored before receive, so a suspended receive resumes into
                        // the label 1 branch.
                        label = 1
                        if (signals.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until cancelled: waits for a frame while invalidated, then for the next signal.
                while (true) {
                    // A frame is awaited only while an invalidation exists; otherwise the loop
                    // goes straight to waiting for the next signal.
                    if (controller.invalidation != null) {
                        val callback = FrameCallbackLambda(11)
                        // Label 2 is stored before asking the frame clock, so a suspended frame
                        // wait resumes into the label 2 branch, which invalidates and then waits
                        // for a signal.
                        label = 2
                        // The frame clock is taken from this coroutine's own context, and the
                        // callback lambda is wrapped in a FrameCallbackAdapter before it is handed
                        // to withFrameNanos.
                        if (FrameClocks.monotonicFrameClock(context)
                                .withFrameNanos(FrameCallbackAdapter(1, callback), this) === suspended
                        ) {
                            // Breaking out is the only exit from the loop, and it happens only
                            // when a wait suspended.
                            break
                        }
                        // The invalidation is read again after the frame, so one that was cleared
                        // during the frame is skipped.
                        val invalidation = controller.invalidation
                        if (invalidation != null) {
                            (invalidation as InvalidatableImpl).invalidate()
                        }
                    }
                    val signals = controller.signals
                    if (signals != null) {
                        label = 1
                        // A signal that can be received without suspending lets the loop start
                        // over immediately.
                        if (signals.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // This is reached only through a break, which follows a suspended wait, so the
                // marker is what the caller gets.
                suspended
            }

// --- invokeSuspend kind 10
            // Awaits the deferred task and returns its value as this coroutine's result, both on
            // the first run and on resume.
            10 -> {
                val currentLabel = label
                var value: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        // On resume, the awaited value arrives as result and is returned as this
                        // coroutine's result after the failure check.
                        value = result
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The task is read from the holder's field when the body runs, not when the
                    // machine was created.
                    val task = (target as DeferredHolder).task
                    label = 1
                    // If await completes at once, its value is returned directly. If it suspends,
                    // the marker is returned and the value arrives later through the label 1
                    // branch.
                    value = task.await(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

// --- invokeSuspend kind 11
            // Animates the node's animatable to 0. Label 1 is the resume after the animation
            // suspended.
            11 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The animatable is taken from the node at run time, so the node's current
                    // animatable is the one driven to 0.
                    val animatable = (target as AnimatedNode).animatable
                    label = 1
                    if (AnimatableValue.animateTo(animatable, 0.0f, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 12
            // Animates the target animatable to 0. Label 1 is the resume after the animation
            // suspended.
            12 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Here the target is the animatable itself, so create for kind 12 must receive
                    // an AnimatableValue. Apart from that, the call matches kind 11's.
                    val animatable = target as AnimatableValue
                    label = 1
                    if (AnimatableValue.animateTo(animatable, 0.0f, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 13
            13 -> {
                val currentLabel = label
                val scope: ScopeHandle
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the scope is read back from target, which the loop stores before
                    // every frame wait.
                    scope = target as ScopeHandle
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    scope = target as ScopeHandle
                }
                var outcome: Any? = unit
                // The loop keeps waiting for frames while the scope's context is active and
                // returns Unit once it is not. For example, if the scope is cancelled during the
                // third frame, the third resume finds it inactive and the body ends with Unit.
                while (CoroutineSupport.isActive(scope.coroutineContext())) {
                    val callback = FrameCallbackLambda(11)
                    // Storing the scope in target before suspending keeps it available to the
                    // resume branch above.
                    target = scope
                    label = 1
                    // A frame that arrives without suspending goes straight back to the activity
                    // check.
                    if (FrameClocks.monotonicFrameClock(context).withFrameNanos(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }

// --- invokeSuspend kind 14
            // Runs the channel lambda inside coroutineScope and returns its result. The call waits
            // for every child launched in that scope.
            14 -> {
                val currentLabel = label
                var value: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        // On resume, result is the value produced by coroutineScope, and it is
                        // returned as this coroutine's result.
                        value = result
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The owner's channel is cast to SignalChannel and captured by the lambda that
                    // runs inside the scope.
                    val channel = (target as ChannelOwner).channel as SignalChannel
                    label = 1
                    // Label is set to 1 first, so a suspended coroutineScope resumes into the
                    // branch that returns its value.
                    value = ScopeBuilders.coroutineScope(SuspendTaskLambda(channel, null, 29), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

// --- invokeSuspend kind 21
            // Runs the node's pointer input handler. A resume with label 1 or label 2 is accepted,
            // while any other non-zero label is rejected.
            21 -> {
                val node = target as PointerInputNode
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    // Labels 1 and 2 are both accepted on resume, although this body only ever
                    // stores 2 itself.
                    if (currentLabel != 1 && currentLabel != 2) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    // Label 2, not 1, is stored before the handler is invoked with the node and
                    // this continuation.
                    label = 2
                    // If the handler finishes at once, its value is dropped and Unit is returned.
                    if (handler.invoke(node, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 22
            // Runs the runner's block inside coroutineScope. Any non-suspended result is replaced
            // by Unit.
            22 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val runner = target as ScopeRunner
                    label = 1
                    // The runner is wrapped in ScopedBlockLambda, and that lambda is what
                    // coroutineScope runs.
                    val value = ScopeBuilders.coroutineScope(ScopedBlockLambda(runner, null, 1), this)
                    // A finished value is mapped to Unit first, so only the marker gets through.
                    // For a value such as 5, the comparison sees Unit and outcome stays Unit.
                    if ((if (value !== suspended) unit else value) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 23
            // Collects the observer's source with a fresh holder for each run. The collect result
            // is reduced to either Unit or the suspended marker.
            23 -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The observer is the target given to create for kind 23.
                    val observer = target as SourceObserver
                    label = 1
                    // The holder is created after label is set and before collect, and is shared
                    // by every value this collection hands to the collector.
                    val holder = StateHolder()
                    val value = observer.source.observe().collect(ValueCollector(3, holder, observer), this)
                    if ((if (value !== suspended) unit else value) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 24
            // Collects the observer's source with a fresh holder for each run. Label 1 is the
            // resume after collect suspended.
            24 -> {
                val observer = target as LatestValueObserver
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Unlike kind 23, this uses an ObjectHolder and builds the collector with 8;
                    // the holder lives only as long as this one collection.
                    val holder = ObjectHolder()
                    val flow = observer.source.observe()
                    val collector = ValueCollector(8, holder, observer)
                    // Label moves to 1 before collect, so a resume only checks for failure and
                    // returns Unit instead of collecting again with a new holder.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind else
            else -> {
                var outcome: Any? = unit
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The target must be the ErrorChannel given to kind 28 by create or by invoke.
                    val channel = target as ErrorChannel
                    // A new error is built from 3, a fixed message and null each time the body
                    // starts from label 0.
                    val error = ActivityStartError(
                        3, "Activity failed to start, platform generated window has no DecorView.",
                        null
                    )
                    label = 1
                    // Sending may suspend. In that case the marker goes up, and the resume with
                    // label 1 only checks for failure before returning Unit.
                    if (channel.send(error, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

// --- invokeSuspend kind 25
            25 -> runSuspendBlock(result)
